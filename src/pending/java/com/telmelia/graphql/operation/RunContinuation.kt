/*
 * Holds the suspended state of MutationOperation.run between suspension points: a resume label,
 * seven saved object values, a saved TracedSpan and the last delivered result. invokeSuspend
 * records the result, flags the label and calls run again with itself so run continues where it
 * stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.graphql.operation

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.time.Duration

import unnamed.TracedSpan

internal class RunContinuation(
  private val owner: MutationOperation<*, *, *>,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {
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

  @JvmField
  var spilledValue5: Any? = null

  @JvmField
  var spilledValue6: Any? = null

  @JvmField
  var span: TracedSpan? = null

  @JvmField
  var spilledValue7: Any? = null

  var result: Result<Any?> = Result.success(null)

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit marks the next run call as a resumption rather than a fresh start.
    label = label or Int.MIN_VALUE
    // Re-enters run with this continuation so it resumes at the saved label.
    val resume = owner::run as (Any?, Duration, Any?, Continuation<Any?>) -> Any?
    val outcome = resume(null, Duration.ZERO, null, this)
    // A suspension marker goes up unchanged so the caller suspends as well; a finished value is
    // returned wrapped in Result.success.
    if (outcome === COROUTINE_SUSPENDED) {
      return outcome
    }
    return Result.success(outcome)
  }
}
