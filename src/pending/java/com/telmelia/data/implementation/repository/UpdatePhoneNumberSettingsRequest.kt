/*
 * Saves two phone number settings through a PUT to the admin settings route. It builds the body
 * from PhoneNumberSettings and times the call with Performance.trackAction under the caller's
 * context. A success maps to a PhoneNumberWithUsersApiEntity via toMemberBundle, and a failure is
 * passed back unchanged.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.SavePhoneNumberSettingsHttpRequest
import unnamed.CallTranscriptionSetting
import unnamed.ConcatFormatter
import unnamed.Failure
import unnamed.LoggingContext
import unnamed.PerformanceOptions
import unnamed.PhoneNumberSettings
import unnamed.PhoneNumberWithUsersApiEntity
import unnamed.PhoneSettingsResponse
import unnamed.RequestResult
import unnamed.Success
import unnamed.toMemberBundle

internal class UpdatePhoneNumberSettingsRequest(
    val repository: AccountRepositoryImpl,
    val requestContext: LoggingContext,
    val userId: String,
    val settings: PhoneNumberSettings,
) {
    suspend operator fun invoke(): RequestResult<PhoneNumberWithUsersApiEntity> {
        val remoteClient = repository.remoteClient

        // Only autoRecord and callTranscriptionEnabled are sent. For example, autoRecord=true and
        // callTranscriptionEnabled=false give a body with autoRecord=true and
        // callTranscription.active=false.
        val routePayload = PhoneSettingsResponse(
            autoRecord = settings.autoRecord,
            callTranscription = CallTranscriptionSetting(
                active = settings.callTranscriptionEnabled,
            ),
        )
        // The route id comes from userId, not from a PhoneNumber as in the other update requests.
        val request = SavePhoneNumberSettingsHttpRequest(
            client = remoteClient,
            routeId = userId,
            payload = routePayload,
        )
        // {id} is left literal, so this name and its request_name meta entry do not vary per
        // number.
        val requestName = ConcatFormatter.concat3(
            "PUT ",
            remoteClient.baseUrl(),
            "admin/phoneNumber/{id}/settings",
        )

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

        // Failures pass through untouched.
        return when (response) {
            is Failure -> response
            is Success -> Success(response.result.toMemberBundle())
        }
    }
}
