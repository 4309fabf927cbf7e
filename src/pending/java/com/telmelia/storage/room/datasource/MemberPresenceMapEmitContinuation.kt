/*
 * Holds the paused state of an emit call on a MappingFlowCollector5: the resume result, a state
 * label and four saved values. On resumption it calls collector.emit again with itself, passing
 * null as the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappingFlowCollector5

public class MemberPresenceMapEmitContinuation(
    public val collector: MappingFlowCollector5,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var spilledFirst: Any? = null

    public var result: Any? = null

    /**
     * Lower bits hold the resume point. Resumption sets the sign bit without clearing them, so
     * label 2 becomes Int.MIN_VALUE + 2.
     */
    public var stateLabel: Int = 0

    public var spilledSecond: Any? = null

    public var spilledThird: Any? = null

    public var spilledFourth: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption rather than a fresh start
        this.stateLabel = stateLabel or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
