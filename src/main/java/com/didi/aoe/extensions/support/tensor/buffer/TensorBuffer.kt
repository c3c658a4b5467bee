package com.didi.aoe.extensions.support.tensor.buffer

/**
 * A tensor's values with their shape.
 */
abstract class TensorBuffer
