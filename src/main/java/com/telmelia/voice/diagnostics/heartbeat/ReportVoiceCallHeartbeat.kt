package com.telmelia.voice.diagnostics.heartbeat

import kotlinx.coroutines.CoroutineScope
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.operation.MutationOperation

import com.apollographql.apollo.ApolloClient
import unnamed.HeartbeatDelivered
import unnamed.HeartbeatOutcome
import unnamed.HeartbeatRetryable
import unnamed.Params9
import unnamed.VoiceCallHeartbeatMobile
import unnamed.VoiceCallHeartbeatMobileInput
import unnamed.VoiceCallHeartbeatMobileMutation
import unnamed.combineErrors
import unnamed.toFeatureError

/**
 * GraphQL mutation that reports a heartbeat for a voice call.
 *
 * Response is mapped into [HeartbeatOutcome]: [HeartbeatRetryable] when the
 * backend hit an unexpected error, [HeartbeatDelivered] otherwise.
 */
class ReportVoiceCallHeartbeat(
    private val apolloClient: ApolloClient,
    applicationScope: CoroutineScope,
) : MutationOperation(applicationScope) {

    override val operationName = "ReportVoiceCallHeartbeat"

    override suspend fun execute(input: Any?): HeartbeatOutcome {
        val (callSid, deviceId) = input as Params9
        val response = apolloClient.mutation(
            VoiceCallHeartbeatMobileMutation(
                input = VoiceCallHeartbeatMobileInput(
                    callSid = callSid,
                    deviceId = deviceId,
                ),
            ),
        ).execute()

        // Transport failures and GraphQL errors are thrown, so the reporter sees a failed result
        // and retries.
        response.exception?.let { throw FeatureError.toFeatureError(it) }
        FeatureError.combineErrors(response.errors)?.let { throw it }

        // A missing payload is treated as a failure rather than as delivered, so it is retried
        // too.
        return response.data
            ?.voiceCallHeartbeatMobile
            ?.toOutcome()
            ?: throw UnexpectedError("Empty voiceCallHeartbeatMobile response")
    }

    /**
     * Success is checked first, so a payload carrying both success and an unexpected error counts
     * as delivered. Any other shape throws and is retried.
     */
    private fun VoiceCallHeartbeatMobile.toOutcome(): HeartbeatOutcome = when {
        // Neither an accepted heartbeat nor an unknown call sid is worth retrying.
        onVoiceCallHeartbeatMobileSuccess != null || onInvalidCallSidError != null -> HeartbeatDelivered

        // Transient server-side problem, so the caller retries.
        onUnexpectedError != null -> HeartbeatRetryable

        else -> throw UnexpectedError("Unexpected voiceCallHeartbeatMobile payload")
    }
}
