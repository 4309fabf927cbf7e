/*
 * Holds the suspended state of the owner's safely call: one saved value, the resume label and the
 * last result. invokeSuspend stores the result, flags the label and calls safely again with
 * itself, returning its value or the suspension marker unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.graphql.operation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SafelyContinuation<T>(
  private val `$owner`: MutationOperation<*, *, *>,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {
  @JvmField
  var spilledValue1: Any? = null

  var result: Result<Any?> = Result.success(null)

  @JvmField
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    // Re-enters safely with this continuation so it resumes at the saved label.
    val safely: suspend (suspend () -> Any?) -> Any? = `$owner`::safely
    return (safely as (Any?, Continuation<Any?>) -> Any?)(null, this)
  }
}
