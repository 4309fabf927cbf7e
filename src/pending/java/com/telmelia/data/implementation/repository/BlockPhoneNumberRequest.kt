/*
 * Posts one phone number to the blocklist endpoint and returns the server's list of blocked
 * numbers unchanged. The call runs inside Performance.trackAction under a child network-request
 * context of the caller, logged at debug level with the http_request_performance prefix and a
 * request_name tag.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.`ServiceContext$Operation`
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.BlockNumberMeasuredRequest
import unnamed.NetworkResult
import unnamed.PerformanceOptions
import unnamed.PhoneNumberValue
import unnamed.RemoteBlockedNumber
import unnamed.ServiceContext

private suspend fun AccountRepositoryImpl.blockPhoneNumberRequest(
  serviceContext: ServiceContext,
  phoneNumber: PhoneNumberValue,
): NetworkResult<List<RemoteBlockedNumber>> {
  val remoteClient = remoteClient
  // The number is unwrapped before the closure, so the request receives only the raw value.
  val phoneNumberValue = phoneNumber.value
  val name = "POST ${remoteClient.baseUrl()}blocklist"

  return Performance.trackAction(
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
    action = { BlockNumberMeasuredRequest(remoteClient = remoteClient, phoneNumber = phoneNumberValue) },
  )
}
