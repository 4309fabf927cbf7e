/*
 * Issues the bulk activity GET for a list of activity ids through measuredGetActivitiesBulk. The
 * call is wrapped in Performance.trackAction under a DEBUG network-request context that is a child
 * of the caller's context, and the tracked RequestResult is returned unchanged.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.ActivityResponse
import unnamed.CommunicationDataSource
import unnamed.LogConfig
import unnamed.RequestResult
import unnamed.ServiceContext

private suspend fun CommunicationRepositoryImpl.fetchActivitiesBulkRequest(performanceContext: ServiceContext, activityIds: List<String>): RequestResult<List<ActivityResponse>> {
    // The cast fails at runtime unless remoteDataSource is a CommunicationDataSource.
    val remoteDs = remoteDataSource as CommunicationDataSource
    val name = "GET ${remoteDs.baseUrl}activity/bulk"
    return Performance.trackAction(
        operationContext = ServiceContext(Operation.NetworkRequest, name, performanceContext, LogConfig(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to name))),
        action = { measuredGetActivitiesBulk(remoteDs, activityIds) }
    )
}
