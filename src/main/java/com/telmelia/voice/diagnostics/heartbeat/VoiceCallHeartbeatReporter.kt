package com.telmelia.voice.diagnostics.heartbeat

import com.telmelia.graphql.operation.DEFAULT_TIMEOUT
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

import unnamed.AppLogger
import unnamed.HeartbeatOutcome
import unnamed.HeartbeatRetryable
import unnamed.Params9

/**
 * Reports a heartbeat for a call. On failures and retryable outcomes the
 * operation is invoked again with a short backoff; once the retries are
 * exhausted a warning is logged.
 */
class VoiceCallHeartbeatReporter(
    private val operation: ReportVoiceCallHeartbeat,
) {

    suspend fun report(callSid: String, deviceId: String) {
        val params = Params9(callSid = callSid, deviceId = deviceId)

        var attemptIndex = 0
        var result = operation.invokeCancellable(input = params, timeoutInMs = DEFAULT_TIMEOUT)

        // There are at most three retries, so at most four calls, waiting 250, 500 and 1000 ms
        // between them (1.75 s in total).
        while (result.shouldRetry() && attemptIndex < RETRY_DELAYS.size) {
            delay(RETRY_DELAYS[attemptIndex])
            attemptIndex += 1
            result = operation.invokeCancellable(input = params, timeoutInMs = DEFAULT_TIMEOUT)
        }

        // Giving up is only logged and never thrown to the caller.
        if (result.shouldRetry()) {
            AppLogger.logWarning(
                message = "VoiceCallHeartbeatReporter -> giving up after exhausting retries",
                block = { put("callSid", callSid); put("deviceId", deviceId) },
            )
        }
    }

    /**
     * Any failed result is retried just like HeartbeatRetryable. Only HeartbeatDelivered stops the
     * loop.
     */
    private fun Result<Any?>.shouldRetry(): Boolean {
        val throwable = exceptionOrNull()
        return throwable != null || getOrNull() == HeartbeatRetryable
    }

    private companion object {
        // Short, doubling backoff between retries.
        val RETRY_DELAYS: List<Duration> = listOf(250.milliseconds, 500.milliseconds, 1000.milliseconds)
    }
}
