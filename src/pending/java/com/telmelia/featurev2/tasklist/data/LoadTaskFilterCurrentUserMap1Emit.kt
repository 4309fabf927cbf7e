/*
 * Holds the resume state of emit on the map collector in
 * LoadTaskFilterCurrentUser.createObservable. When resumed it records the result, sets the sign
 * bit of label and calls downstream.emit again, with null and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector7

/** Continuation of `emit` in the collector of the inlined `map` in `LoadTaskFilterCurrentUser.createObservable`. */
class LoadTaskFilterCurrentUserMap1Emit(
  private val downstream: MappingFlowCollector7,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var spillSlotC: Any? = null
  var result: Any? = null
  var label = 0
  var spillSlotN: Any? = null
  var spillSlotV: Any? = null
  var spillSlotW: Any? = null

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The OR adds the sign bit and nothing else, so a label of 2 becomes -2147483646.
    label = label or Int.MIN_VALUE
    return (downstream::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
