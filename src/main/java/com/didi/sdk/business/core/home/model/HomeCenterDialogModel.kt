package com.didi.sdk.business.core.home.model

import com.didi.sdk.business.api.DialogServiceProvider

/** The home centre dialog: a common dialog (title and buttons) read from the push's msgJson. */
class HomeCenterDialogModel : DialogServiceProvider.DialogInfo()
