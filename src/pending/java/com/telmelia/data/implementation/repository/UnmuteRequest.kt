/*
 * Sends a DELETE to the mute route for one phone number and times it through
 * Performance.trackAction. A successful response becomes a PhoneNumberWithUsersApiEntity via
 * toMemberBundle, and any failure is passed back unchanged.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.UnmuteHttpRequest
import unnamed.ConcatFormatter
import unnamed.Failure
import unnamed.LoggingContext
import unnamed.PerformanceOptions
import unnamed.PhoneNumber
import unnamed.PhoneNumberWithUsersApiEntity
import unnamed.RequestResult
import unnamed.Success
import unnamed.toMemberBundle

internal class UnmuteRequest(
    val repository: AccountRepositoryImpl,
    val requestContext: LoggingContext,
    val accountRequest: PhoneNumber,
) {
    suspend operator fun invoke(): RequestResult<PhoneNumberWithUsersApiEntity> {
        val remoteClient = repository.remoteClient
        val request = UnmuteHttpRequest(
            client = remoteClient,
            id = accountRequest.phoneNumberId,
        )
        // The {id} placeholder is kept as literal text, so the request name and its request_name
        // meta entry are the same for every phone number.
        val requestName = ConcatFormatter.concat3("DELETE ", remoteClient.baseUrl(), "phoneNumber/{id}/mute")

        // The HTTP request object itself is the tracked block, run under a debug-level
        // network-request context nested in the caller's requestContext.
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

        // A Failure is returned as is, and only the content of a Success is mapped.
        return when (response) {
            is Failure -> response
            is Success -> Success(response.result.toMemberBundle())
        }
    }
}
