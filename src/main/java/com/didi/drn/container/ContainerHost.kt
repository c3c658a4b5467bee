package com.didi.drn.container

/**
 * A page that hosts a DRN container; an exception request names the one it came from.
 */
interface ContainerHost
