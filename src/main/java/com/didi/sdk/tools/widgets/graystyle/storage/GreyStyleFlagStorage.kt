package com.didi.sdk.tools.widgets.graystyle.storage

/** Keeps the server's last answer to "is grey style on" across starts. */
interface GreyStyleFlagStorage {

    fun isNeedApplyGreyStyle(): Boolean

    fun setNeedApplyGreyStyle(need: Boolean)
}
