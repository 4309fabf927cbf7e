/*
 * Deletes a snippet on the server inside a timed child network-request context logged at debug
 * level. A failure is passed through unchanged, and a success is rebuilt as a new SuccessResult
 * under the SnippetEntity result type.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.SnippetEntity
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.Failure
import unnamed.LogConfig
import unnamed.SuccessResult
import unnamed.UseCaseResult

internal class DeleteSnippetRequest(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext,
    private val cannedMessageId: String
) {
    suspend operator fun invoke(): UseCaseResult<SnippetEntity>? {
        val dataSource = repository.remoteDataSource as CommunicationRemoteDataSourceImpl
        // The {id} placeholder stays literal, so all snippet deletions share one log name: a base
        // of api/ gives DELETE api/cannedMessage/{id}.
        val urlToLog = dataSource.getBaseUrl() + "cannedMessage/{id}"
        val fullRequestName = "DELETE $urlToLog"
        return when (
            val result = Performance.trackAction(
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
                function = { dataSource.deleteSnippet(it, cannedMessageId) }
            )
        ) {
            is Failure -> result
            is SuccessResult -> SuccessResult(result.value)
        }
    }
}
