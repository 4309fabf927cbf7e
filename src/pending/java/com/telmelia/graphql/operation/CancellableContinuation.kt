/*
 * Holds the suspended state of a MutationOperation's invokeCancellable call: the resume label,
 * five saved object values, one saved long and the last result delivered to it. When awaited work
 * finishes, invokeSuspend records that result and calls invokeCancellable again through an
 * unchecked cast, passing itself so execution continues from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.graphql.operation

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.time.Duration

internal class CancellableContinuation(
  private val owner: MutationOperation<*, *, *>,
  completion: ContinuationImpl,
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

  @JvmField
  var spilledValue5: Any? = null

  @JvmField
  var spilledLong1: Long = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit marks the next call as a resumption, not a fresh call that happens to
    // receive this continuation.
    label = label or Int.MIN_VALUE
    // Re-enters invokeCancellable with this continuation so it resumes at the saved label.
    val resume = owner::invokeCancellable as (Any?, Duration, Continuation<Any?>) -> Any?
    val outcome = resume(null, Duration.ZERO, this)
    // The suspension marker goes up unchanged so the caller suspends too; a finished value is
    // returned wrapped in Result.success.
    if (outcome === COROUTINE_SUSPENDED) {
      return outcome
    }
    return Result.success(outcome)
  }
}
