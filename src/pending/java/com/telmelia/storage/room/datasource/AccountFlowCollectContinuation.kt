/*
 * Resumes collection of a MappedFlow after it suspends: invokeSuspend records what it was resumed
 * with, sets the top bit of flags, then calls upstream.collect again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappedFlow

/** Continuation used while collecting the mapped account flow. */
class AccountFlowCollectContinuation(
    val upstream: MappedFlow,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var rawValue: Any? = null
    var flags: Int = 0
    var savedValueN: Any? = null
    var savedValueV: Any? = null
    var savedValueW: Any? = null

    override fun invokeSuspend(rawValue: Result<Any?>): Any? {
        // Keeps the whole Result wrapper, success or failure, not its unwrapped value.
        this.rawValue = rawValue
        this.flags = this.flags or Integer.MIN_VALUE
        return upstream.collect(null, this)
    }
}
