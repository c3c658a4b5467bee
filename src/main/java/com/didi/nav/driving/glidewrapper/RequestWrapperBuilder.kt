package com.didi.nav.driving.glidewrapper

import com.didi.nav.driving.glidewrapper.transformation.BitmapTransformationWrapper
import com.didi.nav.driving.glidewrapper.transformation.TransformStrategy

/**
 * One load: what to load (a url, a file or a resource id) as resourceClass (Bitmap, Drawable...),
 * its placeholder and error drawables (0 for none), a scale strategy and a bitmap transformation.
 */
class RequestWrapperBuilder<R>(val owner: GlideWrapperBuilder, val resourceClass: Class<R>, val model: Any?) {
    var placeholder: Int = 0
    var error: Int = 0
    @TransformStrategy
    var transformStrategy: Int = TransformStrategy.NONE
    var transformation: BitmapTransformationWrapper? = null
}
