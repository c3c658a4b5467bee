package com.didi.sdk.foundation.push.didi.listener.base

/**
 * A push listener found through the registry (META-INF/services under this interface's name).
 */
interface DiPushListener
