/*
 * Holds the paused state of insertParticipants. On resume, invokeSuspend stores the result, flags
 * the label and calls insertParticipants again, passing null for both arguments and this object as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of CallLocalDataSourceImpl.insertParticipants
internal class InsertParticipantsContinuation(
    private val owner: CallLocalDataSourceImpl,
    impl: Continuation<Any?>?,
) : ContinuationImpl(impl) {
    var holder: Any? = null
    var label: Int = 0
    var result: Any? = null
    var scope: Any? = null
    var flowSource: Any? = null
    var participants: Any? = null
    var continuation: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // This sets the sign bit and keeps the lower bits, so a label of 1 becomes Int.MIN_VALUE +
        // 1.
        this.label = this.label or Int.MIN_VALUE
        return owner.insertParticipants(null, null, this)
    }
}
