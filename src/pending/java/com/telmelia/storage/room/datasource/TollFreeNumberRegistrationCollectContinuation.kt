/*
 * Keeps the state of a suspended collect on an IndexedFlow2; resuming stores the result and calls
 * flow.collect again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.IndexedFlow2

internal class TollFreeNumberRegistrationCollectContinuation(
  public val flow: IndexedFlow2,
  continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
  public var roomSource: Any? = null

  public var query: Any? = null

  public var pendingValue: Any? = null

  public var result: Result<Any?> = Result.success(null)

  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // ORs in the sign bit and keeps the low bits, so label 2 becomes Int.MIN_VALUE + 2.
    this.label = label or Integer.MIN_VALUE
    return flow.collect(null, this)
  }
}
