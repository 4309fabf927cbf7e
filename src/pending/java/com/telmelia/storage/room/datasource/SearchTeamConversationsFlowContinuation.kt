/*
 * Holds the suspended state of a MappedFlow4.collect call for the team conversation search,
 * including the label, the last Result and three spill slots. When resumed, it stores the Result,
 * flags the label and re-enters collect with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.MappedFlow4

class SearchTeamConversationsFlowContinuation(@JvmField val upstream: MappedFlow4,
                                              continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var spilledA: Any? = null
    @JvmField var spilledB: Any? = null
    @JvmField var spilledC: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result is stored here, so a failure stays wrapped.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return upstream.collect(null, this)
    }
}
