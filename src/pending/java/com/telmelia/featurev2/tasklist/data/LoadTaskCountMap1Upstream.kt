/*
 * Holds the resume state of collect on the mapped flow in LoadTaskCount.createObservable. On
 * resume it stores the result, marks label with the sign bit and re-enters upstream.collect with a
 * null collector and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.IndexedMappedFlow

/** Continuation of `collect` on the inlined `map` in `LoadTaskCount.createObservable`. */
class LoadTaskCountMap1Upstream(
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
    // The low bits keep their value, so a label of 1 becomes -2147483647.
    label = label or Int.MIN_VALUE
    return (upstream::collect as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
