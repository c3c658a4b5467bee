/*
 * Sets transformType to 1 and carries the corner radius as an Int.
 */
package com.didi.nav.driving.glidewrapper.transformation

class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper() {
    init {
        transformType = 1
    }
}
