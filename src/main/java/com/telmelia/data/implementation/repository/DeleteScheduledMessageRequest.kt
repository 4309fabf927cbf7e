/*
 * Sends a DELETE for a scheduled message through the remote data source. The call runs inside a
 * child network-request context, so its timing is logged at debug level with the
 * http_request_performance tag.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.LogConfig

internal class DeleteScheduledMessageRequest(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext,
    private val messageId: String
) {
    suspend operator fun invoke(): Any {
        val dataSource = repository.remoteDataSource as CommunicationRemoteDataSourceImpl
        // The URL keeps the literal {id} placeholder instead of the message id, so every deletion
        // logs under one name: a base of api/ gives DELETE api/scheduledMessage/{id}.
        val urlToLog = dataSource.getBaseUrl() + "scheduledMessage/{id}"
        val fullRequestName = "DELETE $urlToLog"
        return Performance.trackAction(
            serviceContext = ServiceContext(
                operation = ServiceContext.Operation.NetworkRequest,
                name = fullRequestName,
                parentContext = context,
                logConfig = LogConfig(
                    verbosity = LogLevel.DEBUG,
                    tags = setOf("http_request_performance"),
                    attributes = mapOf("request_name" to fullRequestName)
                )
            ),
            function = { dataSource.deleteScheduledMessage(it, messageId) }
        )
    }
}
