package com.didi.nav.driving.glidewrapper.transformation

/**
 * A bitmap transformation to apply to a load; transformType tells which one.
 */
open class BitmapTransformationWrapper {
    var transformType: Int = 0
}
