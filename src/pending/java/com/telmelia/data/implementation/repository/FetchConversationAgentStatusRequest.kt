/*
 * Issues the tracked GET conversation/{id}/agent request for one conversation id.
 * Performance.trackAction wraps the request in a NetworkRequest ServiceContext chained to the
 * caller's performanceContext and logged at DEBUG under the http_request_performance tag. State 0
 * builds that context and starts the request. Label 1 means the request has finished, and its
 * result is returned unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.datasource.GetConversationAgentStatusMeasuredRequest
import com.telmelia.logging.performance.Performance
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.CommunicationDataSource
import unnamed.LogConfig
import unnamed.ServiceContext

/** Compiled body of the lambda from [CommunicationRepositoryImpl.fetchConversationAgentStatus]. */
@Suppress("UNCHECKED_CAST")
internal class FetchConversationAgentStatusRequest(
    val repository: CommunicationRepositoryImpl,
    val performanceContext: ServiceContext,
    val conversationId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    var label = 0

    /**
     * Copies the three captured values into a fresh instance that starts at label 0.
     */
    public override fun create(completion: Continuation<*>): Continuation<Any?> =
            FetchConversationAgentStatusRequest(repository,
                    performanceContext,
                    conversationId,
                    completion as Continuation<Any?>)

    public override fun invoke(completion: Continuation<Any?>): Any? =
            (create(completion) as FetchConversationAgentStatusRequest).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            // First run: only checks that no failure was passed in, then falls through to start
            // the request.
            0 -> result.getOrThrow()
            // Resumed after trackAction suspended: the request's result, or its exception, is
            // handed straight back.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val remoteDataSource = repository.remoteDataSource
        // Set before starting the request, so that a resume skips the setup and returns the
        // result.
        this.label = 1
        val dataSource = remoteDataSource as CommunicationDataSource
        // The {id} placeholder is not filled in here. The string is used as the action name and as
        // the request_name log field, for example "GET " + base URL + "conversation/{id}/agent".
        val str = "GET " + dataSource.getBaseUrl() + "conversation/{id}/agent"
        // Returns COROUTINE_SUSPENDED if the tracked request suspends, and otherwise its result
        // directly.
        return Performance.trackAction(ServiceContext(Operation.NetworkRequest,
                str,
                performanceContext,
                LogConfig(LogLevel.DEBUG,
                        setOf("http_request_performance"),
                        mapOf("request_name" to str))),
                GetConversationAgentStatusMeasuredRequest(dataSource, conversationId, null),
                this)
    }
}
