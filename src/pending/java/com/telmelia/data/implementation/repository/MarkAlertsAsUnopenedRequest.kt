/*
 * Sends a PUT to alert/unopened with the alert id strings, timing it through
 * Performance.trackAction under a debug-level network-request context. On failure it logs and
 * reinserts any supplied restore ids into the local data source. It returns the same result either
 * way, so the caller still sees the failure after the local restore.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.AlertUnopenedMeasureHttpRequest
import unnamed.AlertId
import unnamed.Failure
import unnamed.LogOptions
import unnamed.Logger
import unnamed.Result
import unnamed.ServiceContext

internal class MarkAlertsAsUnopenedRequest(
    private val repository: AccountRepositoryImpl,
    private val requestContext: ServiceContext,
    private val alerts: List<AlertId>,
    private val alertIdsToRestore: List<String>?
) {
    suspend operator fun invoke(): Result<Unit, Failure> {
        val remoteClient = repository.remoteClient
        val idsString = alerts.map { it.value }
        // No separator is added between the base URL and the path.
        val requestName = "PUT ${remoteClient.baseUrl()}alert/unopened"
        val result = Performance.trackAction(
            ServiceContext(
                Operation.NetworkRequest,
                requestName,
                requestContext,
                LogOptions(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to requestName))
            ),
            AlertUnopenedMeasureHttpRequest(remoteClient, idsString)
        )
        if (result is Result.Failure) {
            Logger.log("Marking alerts as unopened failed", 6, null)

            // A null or an empty restore list both skip the insert.
            if (!alertIdsToRestore.isNullOrEmpty()) {
                repository.localDataSource.insertAll(requestContext, alertIdsToRestore)
            }
        }
        return result
    }
}
