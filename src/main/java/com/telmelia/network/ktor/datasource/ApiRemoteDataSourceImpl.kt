package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.ApiService
import unnamed.Failure
import unnamed.LogConfig
import unnamed.RegistrationProfileApiEntity
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.Success
import unnamed.TollFreeNumberRegistrationApiEntity

/**
 * The registration API's calls: the account's messaging registration profile and its toll-free
 * number registrations. Each call sends the caller's context id, like [AccountRemoteDataSourceImpl],
 * and is measured as a network request named "GET <baseUrl><path>".
 */
class ApiRemoteDataSourceImpl(
    private val api: ApiService,
    private val baseUrl: String,
) {
    private suspend fun <T> measureRequest(
        path: String,
        parentContext: ServiceContext,
        block: suspend () -> RequestResult<T>,
    ): RequestResult<T> {
        // baseUrl is joined to the path with no separator; the same name is the action name and
        // the request_name attribute.
        val requestName = "GET $baseUrl$path"
        return Performance.trackAction(
            ServiceContext(
                ServiceContext.Operation.NetworkRequest,
                requestName,
                parentContext,
                LogConfig(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to requestName)),
            )
        ) { block() }
    }

    /**
     * A profile without an id gets the fixed local id "default_local_registration_id", so the
     * stored profile never has a null id.
     */
    suspend fun fetchRegistrationProfile(serviceContext: ServiceContext): RequestResult<RegistrationProfileApiEntity> =
        when (val result = measureRequest("trust/registration", serviceContext) { accountRequest { api.getRegistrationProfile(serviceContext.id) } }) {
            is Failure -> result
            is Success -> Success(
                RegistrationProfileApiEntity(
                    id = result.value.id ?: "default_local_registration_id",
                    firstSubmittedAt = result.value.firstSubmittedAt,
                    status = result.value.status,
                    type = result.value.type,
                    assignedPhoneNumberId = result.value.assignedPhoneNumberId,
                )
            )
        }

    internal suspend fun fetchTollFreeNumberRegistrations(
        serviceContext: ServiceContext,
    ): RequestResult<List<TollFreeNumberRegistrationApiEntity>> =
        when (val result = measureRequest("trust/tfn-registrations", serviceContext) { accountRequest { api.getTollFreeNumberRegistrationsLite(serviceContext.id) } }) {
            is Failure -> result
            is Success -> Success(
                result.value.map {
                    TollFreeNumberRegistrationApiEntity(
                        id = it.id,
                        registrationStatus = it.registrationStatus,
                        twilioStatus = it.twilioStatus,
                        canMessageCANumbers = it.canMessageCANumbers,
                        canMessageUSNumbers = it.canMessageUSNumbers,
                    )
                }
            )
        }
}
