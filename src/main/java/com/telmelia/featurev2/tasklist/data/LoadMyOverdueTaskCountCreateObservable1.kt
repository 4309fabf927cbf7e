/*
 * Holds the resume state of the suspending createObservable of its owner. On resume it stores the
 * result, sets the sign bit of label and calls owner.createObservable again, with a null first
 * argument and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.featurev2.tasklist.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow

/** Continuation of the suspending `LoadMyOverdueTaskCount.createObservable`. */
internal class LoadMyOverdueTaskCountCreateObservable1(
  private val owner: LoadMyOverdueTaskCount,
  completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  var spillSlotC: Any? = null
  var flow: Flow<*>? = null
  var result: Any? = null
  var label = 0

  @Suppress("UNCHECKED_CAST")
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The low bits are kept and only the sign bit is added, so a label of 1 becomes -2147483647.
    label = label or Int.MIN_VALUE
    return (owner::createObservable as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
