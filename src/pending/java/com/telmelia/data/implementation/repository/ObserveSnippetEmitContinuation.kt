/*
 * Carries MappingFlowCollector6.emit across a suspension. The fields store its working values, and
 * invokeSuspend saves the completed call's outcome, marks label as resuming and calls emit again
 * with this continuation so that emit carries on from the saved step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector6

public class ObserveSnippetEmitContinuation(@JvmField public val collector: MappingFlowCollector6,
    completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  @JvmField public var savedValue: Any? = null

  /**
   * Holds the raw outcome of the awaited call, which emit unwraps once it is running again.
   */
  @JvmField public var result: Any? = null

  @JvmField public var label: Int = 0

  @JvmField public var savedFlow: Any? = null

  @JvmField public var savedStage: Any? = null

  @JvmField public var savedItem: Any? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit tells emit that it is being resumed rather than called fresh.
    this.label = this.label or Integer.MIN_VALUE
    // No value is passed because emit rebuilds its state from this object.
    return this.collector.emit(null, this)
  }
}
