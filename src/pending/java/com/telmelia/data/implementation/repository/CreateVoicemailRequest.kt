/*
 * Creates a voicemail on the server. The new voicemail is copied into a transfer object and posted
 * to the recording endpoint under a timed network-request context. A successful response is mapped
 * back into a Voicemail, and a failure is passed through unchanged.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.`ServiceContext$Operation`
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.CreateVoicemailMeasuredRequest
import unnamed.NetworkFailure
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import unnamed.NewVoicemail
import unnamed.PerformanceOptions
import unnamed.ServiceContext
import unnamed.Voicemail
import unnamed.VoicemailDto
import unnamed.toVoicemail

private suspend fun AccountRepositoryImpl.createVoicemailRequest(
  serviceContext: ServiceContext,
  voicemail: NewVoicemail,
): NetworkResult<Voicemail> {
  val remoteClient = remoteClient
  // The fields are positional, and the owner id is unwrapped to its raw value.
  val voicemailDto = VoicemailDto(
    voicemail.id,
    voicemail.name,
    voicemail.url,
    voicemail.ownerId.value,
    voicemail.isDefault,
  )
  val name = "POST ${remoteClient.baseUrl()}recording"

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
    action = {
      CreateVoicemailMeasuredRequest(remoteClient = remoteClient, voicemail = voicemailDto)
    },
  )

  // Only a success needs converting, so the failure value is returned as it came.
  return when (result) {
    is NetworkFailure -> result
    is NetworkSuccess -> NetworkSuccess(result.value.toVoicemail())
  }
}
