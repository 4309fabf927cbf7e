/*
 * Fetches one contact for an account through the remote data source and maps the outcome to a
 * Success or a Failure carrying an ErrorResponse. Success data passes through unchanged. Exception
 * and HTTP failures go to handleError whenever a response is available; it logs the method, URL,
 * status and body, then tries to decode the body as an ErrorResponse. Every failure path ends in
 * addFinalStatusCode, which narrows the ErrorResult to its error code.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResponse
import unnamed.ErrorResult
import unnamed.ExceptionFailure
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.isIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

internal class GetContactMeasuredRequest(
    private val source: ContactRemoteDataSourceImpl,
    private val contactId: String,
) {
    /**
     * The when is used as an expression with no else branch, so it compiles only if these three
     * cases cover every result getContact can return.
     */
    suspend operator fun invoke(accountId: ServiceContext) =
        when (val result = source.createService().getContact(accountId.id, contactId)) {
            is SuccessResult -> Success(result.data)
            is ExceptionFailure -> result.exception.handleException().addFinalStatusCode()
            is HttpResponseFailure -> result.cause.handleError(result.response).addFinalStatusCode()
        }

    // Falls back to the default error response when no error body could be decoded.
    private fun Failure<Nothing, ErrorResult>.addFinalStatusCode(): Failure<Nothing, ErrorResponse> =
        Failure(
            throwable,
            message,
            errorData?.errorCode ?: ErrorResponse.DEFAULT,
            logLevel,
        )

    private suspend fun Throwable.handleException(): Failure<Nothing, ErrorResult> {
        // A ResponseException still carries its HTTP response, so it gets the same status-aware
        // logging and body decoding as an HttpResponseFailure.
        if (this is ResponseException) {
            return handleError(response)
        }

        AppLogger.logAtLevel("Network exception error=$message", this, logLevel = logLevelFor(this))

        return Failure(
            this,
            message.orEmpty(),
        )
    }

    private suspend fun Throwable.handleError(response: HttpResponse): Failure<Nothing, ErrorResult> {
        val statusCode = response.status.value
        val method = response.requestMethod()
        val url = response.requestUrl()

        val logLevel =
            when {
                // For example, a 404 is logged at WARNING, while a 500 uses whatever logLevelFor
                // picks for the throwable.
                response.isIn(listOf(401, 403, 404) + emptyList<Int>()) -> LogLevel.WARNING
                else -> logLevelFor(this)
            }

        val errorBody = response.bodyAsText()
        val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"

        AppLogger.logAtLevel(
            message,
            this,
            logLevel =
                logLevel,
            extensionData =
                ErrorLogOrBackspaceHandler(method, statusCode, url, errorBody),
        )
        // The body is read again here so that read failures are handled like decoding failures.
        val decoded =
            try {
                val body = response.bodyAsText()
                val json = Json(builderAction = JsonConfigurator(false))
                Result.success(json.decodeFromString<ErrorResponse>(body))
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                Result.failure(e)
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.logAtLevel(throwable = e, logLevel = LogLevel.WARNING)
                Result.failure(e)
            }
        // This is null after any failed read or decode, but the ErrorResult below still keeps the
        // HTTP status code.
        val error = decoded.getOrNull()

        return Failure(
            message = message,
            errorData =
                ErrorResult(
                    statusCode,
                    error,
                ),
        )
    }
}
