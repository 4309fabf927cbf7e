/*
 * Holds the resume state of collect on the third IndexedMappedFlow. On resume it stores the
 * result, sets the sign bit of label and calls upstream.collect again, with a null collector and
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.IndexedMappedFlow

/** Continuation of `collect` on the third inlined `map` in `LoadMyOverdueTaskCount.createObservable`. */
class LoadMyOverdueTaskCountMap3Upstream(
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
    // A label of 1 becomes -2147483647, and repeating the OR leaves it the same.
    label = label or Int.MIN_VALUE
    return (upstream::collect as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
