/*
 * Sends a DELETE request for a list of alerts and times it as a network-request operation nested
 * under the caller's context. If the request fails, it logs an error and removes the same alerts
 * from local storage with no phone number. It then returns the original result, so the caller
 * still sees the failure.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.`ServiceContext$Operation`
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.AlertDeleteMeasuredRequest
import unnamed.AlertId
import unnamed.AppLogger
import unnamed.NetworkFailure
import unnamed.NetworkResult
import unnamed.PerformanceOptions
import unnamed.ServiceContext

private suspend fun AccountRepositoryImpl.alertDelete(
  serviceContext: ServiceContext,
  alertIds: List<AlertId>,
): NetworkResult<Unit> {
  val remoteClient = remoteClient
  val alertIdValues = alertIds.map { it.value }
  // The same string serves as the operation name and as the request_name tag, so timings are
  // grouped per endpoint.
  val name = "DELETE ${remoteClient.baseUrl()}alert"

  val result = Performance.trackAction(
    context = ServiceContext(
      operation = `ServiceContext$Operation`.NetworkRequest,
      operationName = name,
      parent = serviceContext,
      performanceOptions = PerformanceOptions(
        level = LogLevel.DEBUG,
        prefixes = setOf("http_request_performance"),
        tags = mapOf("request_name" to name),
      ),
    ),
    action = { AlertDeleteMeasuredRequest(remoteClient = remoteClient, alertIds = alertIdValues) },
  )

  if (result is NetworkFailure) {
    // priority 6 is the error level
    AppLogger.log("Deleting alerts failed", 6, null)

    // The local delete runs only on failure, and a successful request leaves local rows untouched
    // here.
    deleteAlertsLocally(serviceContext = serviceContext, alertIds = alertIds, phoneNumber = null)
  }

  return result
}
