/*
 * Holds the resume state of collect on the first IndexedMappedFlow. On resume it records the
 * result, marks label with the sign bit and calls upstream.collect again, with a null collector
 * and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.IndexedMappedFlow

/** Continuation of `collect` on the first inlined `map` in `LoadMyOverdueTaskCount.createObservable`. */
class LoadMyOverdueTaskCountMap1Upstream(
  private val upstream: IndexedMappedFlow,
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
    // A label of 0 becomes Int.MIN_VALUE, -2147483648, and a label that is already negative stays
    // unchanged.
    label = label or Int.MIN_VALUE
    return (upstream::collect as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
