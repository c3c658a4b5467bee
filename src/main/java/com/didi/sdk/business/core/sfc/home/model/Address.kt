/*
 * A place known only by its name.
 */
package com.didi.sdk.business.core.sfc.home.model

import java.io.Serializable

/**
 * 地址（城市、区县、商圈），可放入 Intent。
 */
class Address : Serializable {
    /**
     * Null when the reply leaves it out.
     */
    var name: String? = null
}
