/*
 * Deletes a conversation on the server as a child network-request context that logs at debug level
 * under the http_request_performance tag. Unlike the other delete requests, the work is handed to
 * trackAction as a DeleteConversationMeasuredRequest object rather than as a lambda.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.DeleteConversationMeasuredRequest
import unnamed.CommunicationDataSource
import unnamed.LogConfig

private class DeleteRemoteConversationRequest(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext,
    private val conversationId: String
) {
    suspend operator fun invoke(): Any {
        // This request casts to CommunicationDataSource and reads baseUrl as a property rather
        // than through getBaseUrl().
        val dataSource = repository.remoteDataSource as CommunicationDataSource
        // The {id} placeholder is kept literally, so any id logs as, for a base of api/, DELETE
        // api/conversation/{id}.
        val urlToLog = dataSource.baseUrl + "conversation/{id}"
        val fullRequestName = "DELETE $urlToLog"
        return Performance.trackAction(
            parentContext = ServiceContext(
                operation = ServiceContext.Operation.NetworkRequest,
                name = fullRequestName,
                parentContext = context,
                logConfig = LogConfig(
                    level = LogLevel.DEBUG,
                    tags = setOf("http_request_performance"),
                    attributes = mapOf("request_name" to fullRequestName)
                )
            ),
            action = DeleteConversationMeasuredRequest(dataSource, conversationId)
        )
    }
}
