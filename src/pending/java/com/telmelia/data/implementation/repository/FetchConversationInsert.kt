/*
 * Converts one fetched conversation response with UiHelpers3.parseMessageContentWithCard and
 * inserts the result through the local data source's insertConversation, under the caller's
 * performanceContext. The create method stores the response in conversation, and invoke runs the
 * new instance from state 0. If the insert suspends, it resumes this object with label 1, which
 * only rethrows a failure before returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ConversationResponse
import unnamed.ServiceContext
import unnamed.UiHelpers3

/** Compiled body of the lambda from [CommunicationRepositoryImpl.fetchConversation]. */
@Suppress("UNCHECKED_CAST")
internal class FetchConversationInsert(
    val repository: CommunicationRepositoryImpl,
    val performanceContext: ServiceContext,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<ConversationResponse, Continuation<Any?>, Any?> {
    var label = 0
    /**
     * Holds the response between create and the first run. It is cleared before the insert starts.
     */
    var conversation: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val i = FetchConversationInsert(repository, performanceContext, completion as Continuation<Any?>)
        i.conversation = value
        return i
    }

    public override fun invoke(value: ConversationResponse, completion: Continuation<Any?>): Any? =
            (create(value, completion) as FetchConversationInsert).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Throws ClassCastException if create was given something other than a
                // ConversationResponse.
                val response = conversation as ConversationResponse
                val conversationEntity = repository.localDataSource
                val participantConversationResponse = UiHelpers3.parseMessageContentWithCard(response)
                // Drops the response reference so that it is not kept alive during the insert.
                conversation = null
                // Set before the insert, so that a resume takes branch 1 and the row is not
                // inserted twice.
                this.label = 1
                // Requires localDataSource to be CommunicationLocalDataSourceImpl, otherwise the
                // cast throws.
                if ((conversationEntity as CommunicationLocalDataSourceImpl).insertConversation(performanceContext,
                            participantConversationResponse,
                            this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            // An insert failure is rethrown here. Success falls through to Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
