package com.didi.onehybrid.business.function.cache.resource

/**
 * A web resource served from the cache.
 */
interface ICacheWebResource
