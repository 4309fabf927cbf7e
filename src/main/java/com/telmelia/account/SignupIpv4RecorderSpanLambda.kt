/*
 * Records the signup once by posting to the workspace ping endpoint, then persisting a flag so
 * later calls return AlreadyRecorded without a request. A failure in either the request or the
 * flag write goes to recordFailure, which records the exception on the current span and returns a
 * failed Result.
 */
package com.telmelia.account

import io.ktor.client.plugins.auth.AuthCircuitBreaker
import io.ktor.client.request.post
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import io.opentelemetry.api.common.Attributes
import unnamed.SpanContexts

internal class SignupIpv4RecorderSpanLambda(
    private val recorder: SignupIpv4Recorder,
) {
    suspend operator fun invoke(): Result<SignupIpv4Recorder.Success> {
        val store = recorder.settings.service
        if (store.prefs.getBoolean("signup_ipv4_recorded", false)) {
            return Result.success(SignupIpv4Recorder.Success.AlreadyRecorded)
        }

        try {
            // The name is joined to the path with no separator, so it must end in a slash.
            recorder.httpClient.post("${recorder.name}workspace/ping") {
                // Skips the auth plugin's refresh-and-retry on 401 for this request
                attributes.put(AuthCircuitBreaker, Unit)
            }
        } catch (e: Exception) {
            return recordFailure(e)
        }

        try {
            // The flag is set only after the ping succeeds, so a failed ping is tried again on the
            // next call; apply writes asynchronously.
            store.prefs.edit().putBoolean("signup_ipv4_recorded", true).apply()
        } catch (e: Exception) {
            return recordFailure(e)
        }

        return Result.success(SignupIpv4Recorder.Success.Recorded)
    }

    private suspend fun recordFailure(e: Exception): Result<SignupIpv4Recorder.Success> {
        // Rethrown so coroutine cancellation propagates instead of becoming a failed Result.
        if (e is CancellationException) throw e
        val span = SpanContexts.currentSpan(currentCoroutineContext())
        SpanContexts.checkRecording(span)
        span.recordException(e, Attributes.empty())
        return Result.failure(e)
    }
}
