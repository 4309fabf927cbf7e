/*
 * Keeps the suspended state of an InProgressMappedCollector's emit call: a resume label, four
 * saved values and the last result. invokeSuspend stores the incoming result and calls emit again
 * with itself, returning whatever emit returns, the suspension marker included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package com.telmelia.graphql.operation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.InProgressMappedCollector

class InProgressDownstreamEmitter(
  private val downstream: InProgressMappedCollector,
  completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  var result: Result<Any?> = Result.success(null)

  @JvmField
  var label: Int = 0

  @JvmField
  var spilledValue1: Any? = null

  @JvmField
  var spilledValue2: Any? = null

  @JvmField
  var spilledValue3: Any? = null

  @JvmField
  var spilledValue4: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit marks the next emit call as a resumption from the saved label.
    label = label or Int.MIN_VALUE
    // Re-enters emit with this continuation so it resumes at the saved label.
    val emit = downstream::emit as (Any?, Continuation<Any?>) -> Any?
    return emit(null, this)
  }
}
