package com.didi.drn.download.pkg.model

/**
 * What a download chain works on, handed from link to link.
 */
class ChainRequest
