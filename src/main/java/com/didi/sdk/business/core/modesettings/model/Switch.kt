package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A mode setting that the driver turns on or off; the server sends is_open as 1 or 0.
 */
open class Switch : Serializable {

    @SerializedName("is_open")
    var isOpen: Int = 0

    fun isOpen(): Boolean = isOpen == 1
}
