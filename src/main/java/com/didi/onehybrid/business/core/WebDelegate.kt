package com.didi.onehybrid.business.core

/**
 * The web container's delegate types.
 */
interface WebDelegate {
    /**
     * Told when a page leaves for a host that is not the business's own.
     */
    interface ThirdHostInterceptListener
}
