/*
 * Sends the HTTP delete for one voicemail and turns the result into a VoicemailApiEntity. The
 * voicemail is fixed at construction, so each instance covers a single deletion. invoke times a
 * DeleteVoicemailHttpRequest through Performance.trackAction under a child ServiceContext of the
 * injected one. It then converts only a Success value and returns a Failure unchanged.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.DeleteVoicemailHttpRequest
import unnamed.Failure
import unnamed.LogConfig
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.Success
import unnamed.Voicemail
import unnamed.VoicemailApiEntity
import unnamed.toVoicemailApiEntity

internal class DeleteVoicemailRequest(
    private val repository: AccountRepositoryImpl,
    private val serviceContext: ServiceContext,
    private val voicemail: Voicemail
) {
    suspend operator fun invoke(): RequestResult<VoicemailApiEntity> {
        val remoteClient = repository.remoteClient
        val voicemailId = voicemail.voicemailId
        // The id stays as the literal {id} placeholder rather than voicemailId, so every delete
        // request is logged under the same name.
        val requestName = "DELETE ${remoteClient.getBaseUrl()}recording/{id}"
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
            action = DeleteVoicemailHttpRequest(
                remoteClient,
                voicemailId
            )
        ).let { result ->
            when (result) {
                is Failure -> result
                is Success -> Success(result.value.toVoicemailApiEntity())
            }
        }
    }
}
