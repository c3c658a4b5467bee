package com.facebook.drawable.base

/**
 * Implemented by drawables that can drop their caches to free memory.
 */
interface DrawableWithCaches{
    fun dropCaches()
}
