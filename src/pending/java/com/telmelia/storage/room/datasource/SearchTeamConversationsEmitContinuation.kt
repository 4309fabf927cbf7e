/*
 * Holds the suspended state of a MappingFlowCollector2.emit call for the team conversation search,
 * including the label, the resumed value and three spill slots. It then re-enters emit with this
 * frame on resume. Result.value and ContinuationImpl are internal to the standard library, which
 * is why visibility checks are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappingFlowCollector2

class SearchTeamConversationsEmitContinuation(@JvmField val mapper: MappingFlowCollector2,
                                              continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var value: Any? = null
    @JvmField var label = 0
    @JvmField var spilledA: Any? = null
    @JvmField var spilledB: Any? = null
    @JvmField var spilledC: Any? = null
    override fun invokeSuspend(value: Result<Any?>): Any? {
        // Only the raw resumed value is kept, not the Result wrapper.
        this.value = value.value
        // OR-ing in the sign bit flags the frame and leaves the low bits of label unchanged.
        this.label = this.label or Int.MIN_VALUE
        return mapper.emit(null, this)
    }
}
