/*
 * Sends one conversation's agent on/off setting as a timed network call. invoke derives a request
 * name from the remote data source's base URL and builds a NetworkRequest ServiceContext under the
 * caller's context, carrying debug performance tags. It then calls updateConversationAgentStatus
 * inside Performance.trackAction.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ConcatFormatter
import unnamed.LogConfig
import unnamed.ServiceContext

class UpdateConversationAgentStatusRequest(
    private val communicationRemoteDataSource: CommunicationRemoteDataSourceImpl,
    private val serviceContext: ServiceContext,
    private val conversationId: String,
    private val conversationAgentStatus: Boolean
) {
    /**
     * Sends conversationAgentStatus for conversationId and returns what the timed block yields.
     */
    suspend operator fun invoke(): Any? {
        val dataSource = communicationRemoteDataSource
        // The literal {id} placeholder stays in the name, so requests for every conversation are
        // logged under one name, for example "PUT " followed by the base URL and
        // "conversation/{id}/agent".
        val requestName = ConcatFormatter.concat("PUT ", dataSource.getBaseUrl(), "conversation/{id}/agent")
        // Tags the request so its timing is logged under its name
        val logConfig = LogConfig(
            LogLevel.DEBUG,
            setOf("http_request_performance"),
            mapOf("request_name" to requestName)
        )
        val requestContext = ServiceContext(Operation.NetworkRequest, requestName, serviceContext, logConfig)
        return Performance.trackAction(requestContext) {
            // The block's parameter goes in as parentContext. The conversation id and the Boolean
            // flag from the constructor go as named arguments.
            dataSource.updateConversationAgentStatus(
                parentContext = it,
                conversationId = conversationId,
                agentEnabled = conversationAgentStatus
            )
        }
    }
}
