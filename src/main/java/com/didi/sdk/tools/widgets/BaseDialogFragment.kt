package com.didi.sdk.tools.widgets

import androidx.fragment.app.DialogFragment

/**
 * The root of the app's dialog fragments; subclasses set the style, window and keys.
 */
open class BaseDialogFragment : DialogFragment()
