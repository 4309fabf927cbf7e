/*
 * Queries the server for stale push tokens for a device and registration ID inside a tracing span,
 * with a 30-second limit, and returns them as a Result. A transport exception, GraphQL errors or
 * missing data are thrown inside the timeout block and turned into recorded failures by the catch
 * clauses. Timeouts also become failures, while other cancellation is rethrown.
 */
package com.telmelia.voice.pushtoken.data

import com.apollographql.apollo.ApolloClient
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withTimeout
import unnamed.StaleTokenArgs
import unnamed.TraceSpan
import unnamed.VoicePushToken
import unnamed.VoicePushTokensStaleInput
import unnamed.VoicePushTokensStaleMobileQuery
import unnamed.recordError
import unnamed.spanContextOf
import unnamed.toUnexpectedError
import unnamed.toVoicePushTokenError
import unnamed.withSpan

internal class QueryStaleVoicePushTokens(
    private val apolloClient: ApolloClient,
) {
    suspend operator fun invoke(
        args: StaleTokenArgs,
    ): Result<List<VoicePushToken>> = withSpan {
        try {
            val input = VoicePushTokensStaleInput(
                phoneId = args.deviceId,
                pushTokens = args.registrationId,
            )
            withTimeout(30.seconds) {
                val result = apolloClient.query(
                    VoicePushTokensStaleMobileQuery(input),
                ).execute()

                // Checks run in order: transport exception first, then GraphQL errors, then a
                // missing data payload.
                result.exception?.let { throw it.toVoicePushTokenError() }
                result.errors.toUnexpectedError()?.let { throw it }
                val response = result.data
                    ?: throw UnexpectedError("Empty voicePushTokensStaleMobile response")

                // Each returned entry maps its id and token onto a VoicePushToken. An empty list
                // still gives a success.
                val tokens = response.voicePushTokensStaleMobile.map { token ->
                    VoicePushToken(
                        tokenId = token.id,
                        voipToken = token.token,
                    )
                }
                Result.success(tokens)
            }
        } catch (e: TimeoutCancellationException) {
            // This clause comes before the CancellationException clause, since
            // TimeoutCancellationException is a subclass of it. A timeout therefore becomes a
            // failure instead of cancelling the caller.
            val error = e.toVoicePushTokenError()
            recordError(TraceSpan(spanContextOf(currentCoroutineContext())), error)
            Result.failure(error)
        } catch (e: CancellationException) {
            // Any other cancellation is rethrown, so cancelling the calling coroutine still takes
            // effect.
            throw e
        } catch (e: Exception) {
            // Errors thrown inside the try block end up here. They are recorded on the current
            // span and returned as a failure.
            val error = e.toVoicePushTokenError()
            recordError(TraceSpan(spanContextOf(currentCoroutineContext())), error)
            Result.failure(error)
        }
    }
}
