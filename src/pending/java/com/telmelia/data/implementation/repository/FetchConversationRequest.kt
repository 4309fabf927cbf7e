/*
 * Issues the tracked GET conversation/{id} request for one conversation id.
 * Performance.trackAction wraps the request in a NetworkRequest ServiceContext whose parent is the
 * caller's performanceContext, and logs it at DEBUG under the http_request_performance tag. State
 * 0 builds that context and starts the request. Label 1 means the request has finished, and its
 * result is returned unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.datasource.GetConversationMeasuredRequest
import com.telmelia.logging.performance.Performance
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.CommunicationDataSource
import unnamed.LogConfig
import unnamed.ServiceContext

/** Compiled body of the lambda from [CommunicationRepositoryImpl.fetchConversation]. */
@Suppress("UNCHECKED_CAST")
internal class FetchConversationRequest(
    val repository: CommunicationRepositoryImpl,
    val performanceContext: ServiceContext,
    val conversationId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    var label = 0

    /**
     * Copies the captured repository, context and id into a fresh instance that starts at label 0.
     */
    public override fun create(completion: Continuation<*>): Continuation<Any?> =
            FetchConversationRequest(repository,
                    performanceContext,
                    conversationId,
                    completion as Continuation<Any?>)

    public override fun invoke(completion: Continuation<Any?>): Any? =
            (create(completion) as FetchConversationRequest).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            // First run: checks for a passed-in failure, then falls through to start the request.
            0 -> result.getOrThrow()
            // Resumed after trackAction suspended: returns the request result, or throws its
            // failure.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val remoteDataSource = repository.remoteDataSource
        // Set before the request starts, so that a resume returns the result rather than sending
        // the request again.
        this.label = 1
        val dataSource = remoteDataSource as CommunicationDataSource
        // The {id} placeholder stays literal here. The string names the tracked action and the
        // request_name log field.
        val str = "GET " + dataSource.getBaseUrl() + "conversation/{id}"
        // Hands back COROUTINE_SUSPENDED when the request suspends, and otherwise its result
        // directly.
        return Performance.trackAction(ServiceContext(Operation.NetworkRequest,
                str,
                performanceContext,
                LogConfig(LogLevel.DEBUG,
                        setOf("http_request_performance"),
                        mapOf("request_name" to str))),
                GetConversationMeasuredRequest(dataSource, conversationId, null),
                this)
    }
}
