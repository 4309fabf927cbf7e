@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.graphql.operation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.time.Duration

/**
 * Continuation for MutationOperation.invoke, holding eight object locals and two Long locals
 * across suspension points.
 */
internal class InvokeContinuation(
  private val owner: MutationOperation<*, *, *>,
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

  @JvmField
  var spilledValue5: Any? = null

  @JvmField
  var spilledValue6: Any? = null

  @JvmField
  var spilledValue7: Any? = null

  @JvmField
  var spilledValue8: Any? = null

  @JvmField
  var spilledLong1: Long = 0

  @JvmField
  var spilledLong2: Long = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the sign bit of label, while the lower bits still hold the saved state number.
    label = label or Int.MIN_VALUE
    // Re-enters invoke with this continuation so it resumes at the saved label.
    val resume = owner::invoke as (Any?, Duration, Duration, Any?, Continuation<Any?>) -> Any?
    val outcome = resume(null, Duration.ZERO, Duration.ZERO, null, this)
    // A suspension marker is passed up unchanged so the caller suspends too. Any other outcome is
    // returned as is, and the base continuation wraps it as a successful Result.
    if (outcome === COROUTINE_SUSPENDED) {
      return outcome
    }
    return outcome
  }
}
