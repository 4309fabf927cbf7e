/*
 * Holds the paused state of a collect call on a MappedFlow3: the resume result, a state label and
 * three saved values. On resumption it calls upstream.collect again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.MappedFlow3

public class MemberPresenceMapContinuation(
    public val upstream: MappedFlow3,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var result: Any? = null

    public var stateLabel: Int = 0

    public var spilledFirst: Any? = null

    public var spilledSecond: Any? = null

    public var spilledThird: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Reads the raw value, whether success or failure wrapper, which needs the internal access
        // allowed by the suppressions above.
        this.result = result.value
        // The sign bit marks the call as a resumption rather than a fresh start
        this.stateLabel = stateLabel or Int.MIN_VALUE
        return upstream.collect(null, this)
    }
}
