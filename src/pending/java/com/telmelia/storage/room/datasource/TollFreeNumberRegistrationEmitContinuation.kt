/*
 * Keeps the state of a suspended emit on a MappingFlowCollector; resuming stores the result and
 * calls collector.emit again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappingFlowCollector

internal class TollFreeNumberRegistrationEmitContinuation(
  public val collector: MappingFlowCollector,
  continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
  public var spilledValue: Any? = null

  public var roomSource: Any? = null

  public var query: Any? = null

  public var pendingValue: Any? = null

  public var result: Result<Any?> = Result.success(null)

  public var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sign bit set, low bits kept: label 1 becomes Int.MIN_VALUE + 1.
    this.label = label or Integer.MIN_VALUE
    return collector.emit(null, this)
  }
}
