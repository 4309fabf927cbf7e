/*
 * Runs a GraphQL query for a device's stale voice push tokens inside an OpenTelemetry span and
 * reports the outcome as a Result. The span is parented to whatever span the calling coroutine
 * carries, the query runs with the new span installed in the coroutine context, and the span is
 * ended on every exit path. Network failures, GraphQL errors and empty token lists come back as
 * failed Results, while only thrown exceptions reach the catch block, which marks the span and
 * rethrows.
 */
package com.telmelia.voice.pushtoken.data

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import unnamed.AppLogger
import com.apollographql.apollo.ApolloClient
import unnamed.SpanBuilderFactory
import unnamed.SpanContexts
import unnamed.StaleTokensParams
import unnamed.VoicePushToken
import unnamed.VoicePushTokensStaleInput
import unnamed.VoicePushTokensStaleMobileQuery
import unnamed.StringKey
import unnamed.TraceSpan
import unnamed.toUnexpectedError
import unnamed.toVoicePushTokenError

class StaleVoicePushTokenQuery(
    val apolloClient: ApolloClient,
) {
    suspend fun queryStaleTokens(params: StaleTokensParams):
        Result<Set<VoicePushToken>> {
        val tracer = GlobalOpenTelemetry.get().tracerProvider.get("co.openphone.instrumentation")
        val instrumentationTracer = SpanBuilderFactory(tracer)
        // The parent is read from the caller's coroutine context, so the new span nests under
        // whatever span the caller is already running in.
        val parentSpan = TraceSpan(SpanContexts.currentSpan(coroutineContext))
        val spanBuilder = instrumentationTracer.resolve("QueryStaleVoicePushTokens")
        spanBuilder.setParent(parentSpan)
        val span = spanBuilder.start()
        try {
            // Passing the span as a context element makes it current for the query, and the
            // explicit type argument lets the labeled early returns produce the same Result type.
            return withContext<Result<Set<VoicePushToken>>>(span) {
                val response = apolloClient.query(
                    VoicePushTokensStaleMobileQuery(
                        VoicePushTokensStaleInput(params.deviceToken, params.platform),
                    ),
                ).execute()

                // Check for network errors
                response.exception?.let { return@withContext Result.failure(it.toVoicePushTokenError()) }

                // Check for GraphQL errors
                response.errors.toUnexpectedError()?.let { return@withContext Result.failure(it) }

                // Extract stale tokens
                val tokens = response.data?.voicePushTokensStaleMobile.orEmpty()
                // A null data field and an empty list both end here, so callers never get a
                // success holding an empty set.
                if (tokens.isEmpty()) {
                    return@withContext Result.failure(
                        UnexpectedError(message = "Empty Response"),
                    )
                }

                // Collecting into a set means entries equal under VoicePushToken's equality appear
                // once.
                Result.success(
                    tokens.map { token ->
                        VoicePushToken(
                            id = token.id,
                            token = token.token,
                        )
                    }.toSet(),
                )
            }
        } catch (e: Throwable) {
            // Cancellation is not recorded as a span error.
            if (e !is CancellationException) {
                // A non-recording span only triggers a warning here, and the attribute, status and
                // exception are still applied below.
                if (!span.delegate.isRecording()) {
                    AppLogger.warn("Span.recordAsError called with a non-recording span", e)
                }
                span.setAttribute(StringKey("severity"), "error")
                span.delegate.setStatus(StatusCode.ERROR, e.message ?: "")
                span.recordException(e)
            }
            // Rethrowing keeps cancellation and other errors propagating to the caller instead of
            // folding them into the Result.
            throw e
        } finally {
            // Ending the span in finally closes it after a success, after an early failed Result
            // and after a thrown error.
            span.end()
        }
    }
}
