/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing the clicked view through.
 */
package com.sdk.address.report

import android.view.View

internal class FunctionClickListener(private val callback: ((View?) -> Unit)) : View.OnClickListener{

    override fun onClick(view: View?) {
        callback.invoke(view)
    }
}
