package com.didi.onehybrid.business.function.cache.resource

/**
 * A web resource request handed to the cache interceptors.
 */
interface ICacheRequest
