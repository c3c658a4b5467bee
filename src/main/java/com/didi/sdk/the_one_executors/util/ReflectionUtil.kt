/*
 * Reads a field of an object by reflection, returning null instead of throwing.
 */
package com.didi.sdk.the_one_executors.util

fun getFieldSafe(obj: Any, fieldName: String, isPrivate: Boolean = false): Any? {
    try {
        // Looks only in the object's own class, not its superclasses.
        val field = obj.javaClass.getDeclaredField(fieldName)
        if (isPrivate) {
            field.isAccessible = true
        }
        return field.get(obj)
    } catch (e: Exception) {
        LogUtil.error("getFieldSafe error on $obj $fieldName")
        return null
    }
}
