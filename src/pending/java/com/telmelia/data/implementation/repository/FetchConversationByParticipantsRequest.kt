/*
 * Looks up a conversation by id and participant list through a tracked GET activity request, then
 * reshapes the outcome. Participants are reduced to their raw values before the request is made.
 * The request may finish at once in state 0, or resume later with label 1. Both paths meet at the
 * final when, which passes a Failure through unchanged and wraps a Success in a list holding zero
 * or one ConversationResponse.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.datasource.GetConversationByParticipantsMeasuredRequest
import com.telmelia.logging.performance.Performance
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.CommunicationDataSource
import unnamed.ConversationResponse
import unnamed.LogConfig
import unnamed.PhoneNumber8
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.Failure
import unnamed.Success

/** Compiled body of the lambda from [CommunicationRepositoryImpl.fetchConversation]. */
@Suppress("UNCHECKED_CAST")
internal class FetchConversationByParticipantsRequest(
    val repository: CommunicationRepositoryImpl,
    val performanceContext: ServiceContext,
    val conversationId: String,
    val participants: List<PhoneNumber8>,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    var label = 0

    public override fun create(completion: Continuation<*>): Continuation<Any?> =
            FetchConversationByParticipantsRequest(repository,
                    performanceContext,
                    conversationId,
                    participants,
                    completion as Continuation<Any?>)

    public override fun invoke(completion: Continuation<Any?>): Any? =
            (create(completion) as FetchConversationByParticipantsRequest).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Assigned in both branches, so the final when sees the request result whichever way it
        // arrived.
        val response: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val remoteDataSource = repository.remoteDataSource
                // Sends each PhoneNumber8's value rather than the wrapper objects.
                val rawParticipants = participants.map { it.value }
                // Set before the request, so that a resume goes to branch 1 instead of issuing the
                // request again.
                this.label = 1
                val dataSource = remoteDataSource as CommunicationDataSource
                // Names the action and the request_name log field. The string includes the data
                // source's base URL.
                val str = "GET " + dataSource.getBaseUrl() + "activity"
                response = Performance.trackAction(ServiceContext(Operation.NetworkRequest,
                        str,
                        performanceContext,
                        LogConfig(LogLevel.DEBUG,
                                setOf("http_request_performance"),
                                mapOf("request_name" to str))),
                        GetConversationByParticipantsMeasuredRequest(null,
                        dataSource,
                        conversationId,
                        rawParticipants), this)
                // If the request suspends, this pass ends here. The reshaping happens on the
                // resume.
                if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            // Resumed after suspension: takes the request result, or throws its failure.
            1 -> response = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A Success holding null becomes an empty list, and one holding a conversation becomes a
        // one-element list. A null result, or any RequestResult that is neither Failure nor
        // Success, throws NoWhenBranchMatchedException.
        return when (val requestResult = response as RequestResult?) {
            is Failure -> requestResult
            is Success -> Success(listOfNotNull(requestResult.value as ConversationResponse?))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
