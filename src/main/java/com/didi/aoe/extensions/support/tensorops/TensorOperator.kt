/*
 * Names Operator over TensorBuffer as TensorOperator and adds no members.
 */
package com.didi.aoe.extensions.support.tensorops

import com.didi.aoe.extensions.support.common.Operator
import com.didi.aoe.extensions.support.tensor.buffer.TensorBuffer

interface TensorOperator : Operator<TensorBuffer>
