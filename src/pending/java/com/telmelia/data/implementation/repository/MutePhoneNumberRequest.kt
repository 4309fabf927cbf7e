/*
 * Sends a PUT to phoneNumber/{id}/mute with the phone number's id and the separate phone id, timed
 * by Performance.trackAction under a debug-level network-request context. A failure is passed back
 * unchanged. A success has its value converted with toPhoneNumberWithUsersEntity, so callers get
 * the users entity instead of the raw response.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.MutePhoneNumberMeasureHttpRequest
import unnamed.Failure
import unnamed.LogOptions
import unnamed.PhoneNumber
import unnamed.PhoneNumberWithUsersApiEntity
import unnamed.Result
import unnamed.ServiceContext
import unnamed.toPhoneNumberWithUsersEntity

private class MutePhoneNumberRequest(
    private val repository: AccountRepositoryImpl,
    private val requestContext: ServiceContext,
    private val phoneNumber: PhoneNumber,
    private val phoneId: String
) {
    suspend operator fun invoke(): Result<PhoneNumberWithUsersApiEntity, Failure> {
        val remoteClient = repository.remoteClient
        val phoneNumberId = phoneNumber.phoneNumberId
        // The path keeps a literal {id} placeholder, so every mute request shares one name in
        // performance logs whichever number is muted.
        val requestName = "PUT ${remoteClient.baseUrl()}phoneNumber/{id}/mute"
        return when (val result = Performance.trackAction(
            ServiceContext(
                Operation.NetworkRequest,
                requestName,
                requestContext,
                LogOptions(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to requestName))
            ),
            MutePhoneNumberMeasureHttpRequest(remoteClient, phoneNumberId, phoneId)
        )) {
            is Result.Failure -> result
            is Result.Success -> Result.Success(result.value.toPhoneNumberWithUsersEntity())
        }
    }
}
