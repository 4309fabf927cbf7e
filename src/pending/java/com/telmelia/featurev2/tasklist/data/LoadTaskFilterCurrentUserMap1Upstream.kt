/*
 * Holds the resume state of collect on the mapped flow in
 * LoadTaskFilterCurrentUser.createObservable. When resumed it saves the result, sets the sign bit
 * of label and re-enters upstream.collect with a null collector and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.IndexedMappedFlow

/** Continuation of `collect` on the inlined `map` in `LoadTaskFilterCurrentUser.createObservable`. */
class LoadTaskFilterCurrentUserMap1Upstream(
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
    // A label of 3 becomes -2147483645, which keeps the step in the low bits.
    label = label or Int.MIN_VALUE
    return (upstream::collect as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
