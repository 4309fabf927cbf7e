/*
 * The suspension record for IndexedMapFlow2.collect. invokeSuspend keeps the resumed value in
 * savedValue, sets the high bit of label and re-enters collect with this object, which holds the
 * flow, stage and item collect had reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.IndexedMapFlow2

public class ObserveSnippetMapContinuation(@JvmField public val collector: IndexedMapFlow2,
    completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  @JvmField public var savedValue: Any? = null

  /**
   * The step collect resumes at, and the high bit added below signals a resumption.
   */
  @JvmField public var label: Int = 0

  @JvmField public var savedFlow: Any? = null

  @JvmField public var savedStage: Any? = null

  @JvmField public var savedItem: Any? = null

  public override fun invokeSuspend(savedValue: Result<Any?>): Any? {
    this.savedValue = savedValue.value
    // The sign bit tells collect that it is being resumed rather than called fresh.
    this.label = this.label or Integer.MIN_VALUE
    // A null collector is passed on re-entry, and the saved fields hold the real state.
    return this.collector.collect(null, this)
  }
}
