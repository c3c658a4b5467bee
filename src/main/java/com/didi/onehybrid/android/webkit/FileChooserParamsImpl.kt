/*
 * Adapts WebChromeClient.FileChooserParams to IFileChooserParams by forwarding each query to the
 * wrapped origin. When origin is null it falls back to null, to -1 for mode, or to false for
 * capture.
 */
package com.didi.onehybrid.android.webkit

import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import com.didi.onehybrid.api.wrapper.IFileChooserParams

class FileChooserParamsImpl(val origin: WebChromeClient.FileChooserParams?) : IFileChooserParams {
    override fun getOriginEntity(): Any? {
        return origin
    }

    override fun getMode(): Int {
        return origin?.mode ?: -1
    }

    override fun getAcceptTypes(): Array<String?>? {
        return origin?.acceptTypes
    }


    /**
     * Calls the platform's static parser, so this works even when origin is null and never reads
     * the wrapped instance.
     */
    override fun parseResult(resultCode: Int, data: Intent?): Array<Uri?>? {
        return WebChromeClient.FileChooserParams.parseResult(resultCode, data)
    }

    override fun isCaptureEnabled(): Boolean {
        return origin?.isCaptureEnabled ?: false
    }



    override fun getTitle(): CharSequence? {
        return origin?.title
    }


    override fun getFilenameHint(): String? {
        return origin?.filenameHint
    }


    override fun createIntent(): Intent? {
        return origin?.createIntent()
    }


}
