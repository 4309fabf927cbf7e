/*
 * Requests a page of alerts over HTTP and times the call under a child ServiceContext of the
 * injected one, tagged for HTTP request performance. Unlike the other request classes here, it
 * returns the result of Performance.trackAction as Any? with no Success or Failure mapping.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.AlertListHttpRequest
import kotlin.time.Instant
import unnamed.LogConfig
import unnamed.ServiceContext

/**
 * limit, since and cursor are set per instance and forwarded to AlertListHttpRequest as given, so
 * a null in any of them reaches the request unchanged.
 */
internal class FetchAlertsRequest(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
    private val limit: Int?,
    private val since: Instant?,
    private val cursor: String?,
) {
    suspend operator fun invoke(): Any? {
        val remoteClient = repository.remoteClient
        val requestName = "GET ${remoteClient.getBaseUrl()}alert"
        return Performance.trackAction(
            serviceContext = ServiceContext(
                operation = Operation.NetworkRequest,
                name = requestName,
                parent = serviceContext,
                logConfig = LogConfig(
                    logLevel = LogLevel.DEBUG,
                    tags = setOf("http_request_performance"),
                    mapOf("request_name" to requestName)
                )
            ),
            action = AlertListHttpRequest(
                remoteDataSource = remoteClient,
                limit = limit,
                since = since,
                cursor = cursor,
                null,
            )
        )
    }
}
