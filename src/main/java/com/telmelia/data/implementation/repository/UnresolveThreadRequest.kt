/*
 * Builds and times the network call that unresolves one activity's thread. invoke names the
 * request from the remote data source's base URL and wraps the caller's context in a
 * NetworkRequest ServiceContext carrying debug performance tags. It then runs unresolveThread
 * inside Performance.trackAction, passing along the value trackAction hands its block.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ConcatFormatter
import unnamed.LogConfig
import unnamed.ServiceContext

class UnresolveThreadRequest(
    private val communicationRemoteDataSource: CommunicationRemoteDataSourceImpl,
    private val serviceContext: ServiceContext,
    private val activityId: String
) {
    /**
     * Sends the unresolve call for activityId and returns what the timed block yields.
     */
    suspend operator fun invoke(): Any? {
        val dataSource = communicationRemoteDataSource
        // The name keeps the literal {activityId} placeholder rather than the real id, so every
        // thread's request is logged under one name.
        val requestName = ConcatFormatter.concat("POST ", dataSource.getBaseUrl(), "activity/{activityId}/unresolve")
        // Tags the request so its timing is logged under its name
        val logConfig = LogConfig(
            LogLevel.DEBUG,
            setOf("http_request_performance"),
            mapOf("request_name" to requestName)
        )
        val requestContext = ServiceContext(Operation.NetworkRequest, requestName, serviceContext, logConfig)
        return Performance.trackAction(requestContext) {
            // activityId travels only as an argument here and never appears in the request name.
            dataSource.unresolveThread(
                it,
                activityId
            )
        }
    }
}
