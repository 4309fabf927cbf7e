package com.telmelia.data.implementation.repository

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.api.model.response.communication.ActivityResponse
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.LogConfig
import unnamed.RequestResult
import unnamed.ServiceContext

/**
 * Unlike fetchActivitiesRequest, the tracked result is returned without rewrapping. The ids are
 * passed on unchanged, and both name and request_name read "GET <baseUrl>activity/bulk".
 */
private suspend fun CommunicationRepositoryImpl.fetchActivitiesBulkRequest(performanceContext: ServiceContext, activityIds: List<String>): RequestResult<List<ActivityResponse>> {
    val remoteDs = remoteDataSource as CommunicationRemoteDataSourceImpl
    val name = "GET ${remoteDs.baseUrl}activity/bulk"
    return Performance.trackAction(
        operationContext = ServiceContext(Operation.NetworkRequest, name, performanceContext, LogConfig(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to name))),
        action = { measuredGetActivitiesBulk(remoteDs, activityIds) }
    )
}
