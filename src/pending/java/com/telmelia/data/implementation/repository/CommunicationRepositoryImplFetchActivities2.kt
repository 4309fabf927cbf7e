/*
 * Sends one activities request for a conversation. It builds query parameters from the
 * conversation id plus optional cursor, time and number filters. The GET runs inside
 * Performance.trackAction under a DEBUG network-request context nested in the caller's context,
 * and a success is rewrapped while a failure passes through unchanged.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlin.time.Instant
import unnamed.CommID
import unnamed.CommunicationDataSource
import unnamed.ConversationActivitiesResponse
import unnamed.InstantFormatter
import unnamed.LogConfig
import unnamed.RequestResult
import unnamed.ServiceContext

private suspend fun CommunicationRepositoryImpl.fetchActivitiesRequest(performanceContext: ServiceContext, params: CommID, before: String?, since: Instant?): RequestResult<ConversationActivitiesResponse> {
    val remoteDs = remoteDataSource as CommunicationDataSource
    // Null options are dropped by listOfNotNull, so passing only before = "c1" yields just id and
    // before, and since is serialized with InstantFormatter.
    val queryParams = mapOf(
        "id" to params.id,
        *listOfNotNull(
            before?.let { "before" to it },
            since?.let { "since" to InstantFormatter.format(it) },
            params.directNumberId?.let { "directNumberId" to it },
            params.phoneNumberId?.let { "phoneNumberId" to it }
        ).toTypedArray()
    )
    // The same name labels the tracked operation and its request_name log field.
    val name = "GET ${remoteDs.baseUrl}activity"
    return when (val requestResult = Performance.trackAction(
        operationContext = ServiceContext(Operation.NetworkRequest, name, performanceContext, LogConfig(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to name))),
        action = { measuredGetPagedActivities(remoteDs, queryParams) }
    ))
    {
        is RequestResult.Success -> RequestResult.Success(requestResult.value)
        is RequestResult.Failure -> requestResult
    }
}
