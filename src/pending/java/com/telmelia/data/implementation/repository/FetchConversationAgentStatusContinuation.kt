/*
 * Holds the suspended state of fetchConversationAgentStatus: two spilled locals, the last result
 * and the resume label. On resume it records the result, flags the label and calls
 * fetchConversationAgentStatus again with null arguments and itself as the continuation. That
 * method must therefore read its progress from this object rather than from its parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.ServiceContext

/** Compiled continuation for [CommunicationRepositoryImpl.fetchConversationAgentStatus]. */
@Suppress("UNCHECKED_CAST")
internal class FetchConversationAgentStatusContinuation(
    val repository: CommunicationRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var firstLocal: Any? = null
    var secondLocal: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets bit 31 on top of the saved state. For example, label 1 becomes 0x80000001, which is
        // negative as an Int.
        this.label = this.label or (1 shl 31)
        // The null casts select this overload. The real arguments are not needed because the state
        // lives in this object.
        return repository.fetchConversationAgentStatus(null as ServiceContext?, null as String?, this)
    }
}
