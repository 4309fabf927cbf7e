/*
 * Holds the resume state of collect on the FlowCollectorAdapter5 in MyOverdueTaskCountManager. On
 * resume it records the result, sets the sign bit of label and calls upstream.collect again, with
 * a null collector and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.FlowCollectorAdapter5

/** Continuation of `collect` on the inlined `map` in `MyOverdueTaskCountManager`. */
class MyOverdueTaskCountManagerMap1Upstream(
  private val upstream: FlowCollectorAdapter5,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var result: Any? = null
  var label = 0
  var spillSlotN: Any? = null
  var spillSlotV: Any? = null
  var spillSlotW: Any? = null

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // Only the sign bit is added, so a label of 2 becomes -2147483646.
    label = label or Int.MIN_VALUE
    return (upstream::collect as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
