/*
 * Sends an update for one voicemail recording to the remote service as a PUT request and returns
 * its result. The call is timed by Performance.trackAction under a child network-request context
 * of the stored context. A Failure is returned as it is, and a Success has its value mapped
 * through toApiEntity.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.Failure
import unnamed.LogConfig
import unnamed.OperationContext
import unnamed.Success
import unnamed.VoicemailRecording
import unnamed.toApiEntity

internal class UpdateVoicemailRequest(
    private val repository: AccountRepositoryImpl,
    private val context: OperationContext,
    private val voicemail: VoicemailRecording,
    private val recordingId: String,
) {
    suspend operator fun invoke() = run {
        val remoteClient = repository.remoteClient
        val voicemailId = voicemail.voicemailId
        // The {id} placeholder stays literal, so every recording logs under the same request name
        // rather than one name per id.
        val requestName = "PUT ${remoteClient.basePath()}recording/{id}"
        val result = Performance.trackAction(
            serviceContext = OperationContext(
                ServiceContext.Operation.NetworkRequest,
                requestName,
                context,
                LogConfig(
                    logLevel = LogLevel.DEBUG,
                    extraLoggableKeys = setOf("http_request_performance"),
                    customAttributes = mapOf(
                        "request_name" to requestName,
                    ),
                ),
            ),
        ) {
            // Both the voicemail's own id and the separate recordingId are passed to the request.
            measureVoicemailRequest(
                remoteClient = remoteClient,
                voicemailId = voicemailId,
                recordingId = recordingId,
            )
        }
        // Failures pass through unchanged; a successful response is mapped to the entity
        when (result) {
            is Failure -> result
            is Success -> Success(result.value.toApiEntity())
        }
    }
}
