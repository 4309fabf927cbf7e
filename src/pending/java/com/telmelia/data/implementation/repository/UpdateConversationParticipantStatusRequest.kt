/*
 * Posts a participant status for one conversation as a measured network call. invoke reads the
 * status value and casts the ApiClientProvider to CommunicationDataSource. It names the request
 * from that source's base URL and runs postConversationParticipantStatusRequest inside
 * Performance.measure, under a NetworkRequest ServiceContext carrying debug performance tags.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.postConversationParticipantStatusRequest
import unnamed.ApiClientProvider
import unnamed.CommunicationDataSource
import unnamed.ConcatFormatter
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.StatusBase

class UpdateConversationParticipantStatusRequest(
    private val communicationRemoteDataSource: ApiClientProvider,
    private val serviceContext: ServiceContext,
    private val conversationId: String,
    private val status: StatusBase
) {
    suspend operator fun invoke(): Any? {
        // A null status.value does not stop the call, which still goes out with an empty status
        // string.
        val statusValue = status.value ?: ""
        // Throws ClassCastException before any request is sent if the provider is not a
        // CommunicationDataSource.
        val dataSource = communicationRemoteDataSource as CommunicationDataSource
        val requestName = ConcatFormatter.concat(
            "POST ",
            dataSource.baseUrl(),
            "conversation/{id}/participant/status"
        )
        // Tags the request so its timing is logged under its name
        val logConfig = LogConfig(
            LogLevel.DEBUG,
            setOf("http_request_performance"),
            mapOf("request_name" to requestName)
        )
        val requestContext = ServiceContext(Operation.NetworkRequest, requestName, serviceContext, logConfig)
        // Unlike the other request classes, this block never uses its parameter. It passes only
        // the data source, conversationId and the status string.
        return Performance.measure(requestContext) {
            postConversationParticipantStatusRequest(
                dataSource = dataSource,
                conversationId = conversationId,
                status = statusValue
            )
        }
    }
}
