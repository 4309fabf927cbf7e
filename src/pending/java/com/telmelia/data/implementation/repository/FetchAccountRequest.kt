/*
 * Fetches the account over HTTP and converts a successful response into a VoicemailEntity. invoke
 * wraps a GetAccountHttpRequest in a child ServiceContext of the injected one, tagged for HTTP
 * request performance at DEBUG level. It runs the request through Performance.trackAction and then
 * maps the result.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.GetAccountHttpRequest
import unnamed.Failure
import unnamed.LogConfig
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.Success
import unnamed.VoicemailEntity
import unnamed.toRequestModel

internal class FetchAccountRequest(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
) {
    suspend operator fun invoke(): RequestResult<VoicemailEntity> {
        val remoteClient = repository.remoteClient
        // The name joins the method, the client's base URL and the path, and it serves both as the
        // context name and as the request_name log tag.
        val requestName = "GET " + remoteClient.getBaseUrl() + "account"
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
            action = GetAccountHttpRequest(remoteClient)
        ).let { result ->
            when (result) {
                is Failure -> result
                is Success -> Success(result.value.toRequestModel())
            }
        }
    }
}
