/*
 * Sets transformType to 0, the tag that selects this transformation kind.
 */
package com.didi.nav.driving.glidewrapper.transformation

class CenterCropTransformation : BitmapTransformationWrapper() {
    init {
        transformType = 0
    }
}
