/*
 * Declares CropOp in the image ops package as a class with no members.
 */
package com.didi.aoe.extensions.support.image.ops

class CropOp {
}
