/*
 * Holds the suspended state of the participant-based fetchConversation: three spilled locals, the
 * last result and the resume label. Each resume stores the result, flags the label and re-enters
 * fetchConversation with null arguments and itself as the continuation. That method must read its
 * progress from here rather than from its parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.PhoneNumber8
import unnamed.ServiceContext

/** Compiled continuation for [CommunicationRepositoryImpl.fetchConversation]. */
@Suppress("UNCHECKED_CAST")
internal class FetchConversationByParticipantsContinuation(
    val repository: CommunicationRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var firstLocal: Any? = null
    var secondLocal: Any? = null
    var thirdLocal: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets bit 31, so a saved label of 2 becomes 0x80000002.
        this.label = this.label or (1 shl 31)
        // The casts pick the three-argument overload that takes a List of PhoneNumber8.
        return repository.fetchConversation(null as ServiceContext?,
                null as String?,
                null as List<PhoneNumber8>?,
                this)
    }
}
