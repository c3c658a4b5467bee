package com.didi.aoe.extensions.support.common

/**
 * One step of a processing pipeline: takes an input and gives the processed value.
 */
interface Operator<T> {
    fun apply(input: T): T
}
