/*
 * Sends a PUT with the phone number's member payload to the admin phone number route and times it
 * through Performance.trackAction under the caller's logging context. A success maps to a
 * PhoneNumberWithUsersApiEntity via toMemberBundle, and a failure is returned unchanged.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.SavePhoneNumberHttpRequest
import unnamed.ConcatFormatter
import unnamed.Failure
import unnamed.LoggingContext
import unnamed.PerformanceOptions
import unnamed.PhoneNumber
import unnamed.PhoneNumberWithUsersApiEntity
import unnamed.RequestResult
import unnamed.Success
import unnamed.toMemberBundle
import unnamed.toMemberPayload

internal class UpdatePhoneNumberRequest(
    val repository: AccountRepositoryImpl,
    val requestContext: LoggingContext,
    val accountRequest: PhoneNumber,
) {
    suspend operator fun invoke(): RequestResult<PhoneNumberWithUsersApiEntity> {
        val remoteClient = repository.remoteClient
        // Unlike the unmute request, no separate id is handed over here; the whole PhoneNumber
        // goes in through toMemberPayload.
        val request = SavePhoneNumberHttpRequest(
            client = remoteClient,
            payload = accountRequest.toMemberPayload(),
        )
        // {id} stays literal, so every number shares one request name and one request_name meta
        // value in performance logs.
        val requestName = ConcatFormatter.concat3("PUT ", remoteClient.baseUrl(), "admin/phoneNumber/{id}")

        val response = Performance.trackAction(
            name = LoggingContext(
                operation = ServiceContext.Operation.NetworkRequest,
                name = requestName,
                options = PerformanceOptions(
                    logLevel = LogLevel.DEBUG,
                    tags = setOf("http_request_performance"),
                    meta = mapOf(
                        "request_name" to requestName,
                    ),
                ),
                logContext = requestContext,
            ),
            block = request,
        )

        // A Failure is already a RequestResult of the declared type, so it passes straight
        // through.
        return when (response) {
            is Failure -> response
            is Success -> Success(response.result.toMemberBundle())
        }
    }
}
