/*
 * Fetches an account's snippets through the communication service and turns each result into a
 * Success with the data or a Failure with an ErrorCode. HTTP errors, whether reported directly or
 * wrapped in a ResponseException, go through errorFailure. errorFailure logs the status, method,
 * URL and body, then tries to decode the body as an ErrorCode. Other exceptions are logged at a
 * level chosen from the exception and become UNKNOWN failures.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.ErrorCode
import unnamed.ErrorDetails
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.Success
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.logAtLevel
import unnamed.logLevelFor
import unnamed.logWarningException
import unnamed.requestMethod
import unnamed.requestUrl

/**
 * Requests the snippets and maps the HTTP result into a [Success] or a [Failure]
 *
 * @param api service that performs the snippets request
 */
class MeasuredSnippetsRequest(
    private val api: CommunicationServiceImpl
) {
    suspend operator fun invoke(
        accountId: AccountId
    ): Any {
        // A ResponseException still holds the server response, so it is handled like an HTTP error
        // rather than a plain network exception.
        return when (val result = api.getSnippets(accountId.id)) {
            is ExceptionResult -> if (result.cause is ResponseException) {
                result.cause.response.errorFailure(result.cause)
            } else {
                logAtLevel(
                    message = "Network exception error=${result.cause.message}",
                    cause = result.cause,
                    level = logLevelFor(result.cause),
                )
                // A null exception message becomes an empty string, so the Failure message is
                // never null.
                Failure(
                    cause = result.cause,
                    message = result.cause.message.orEmpty(),
                    errorCode = ErrorCode.UNKNOWN
                )
            }
            is HttpErrorResult -> result.response.errorFailure(result.cause)
            is SuccessResult -> Success(
                data = result.data
            )
        }
    }

    private suspend fun HttpResponse.errorFailure(
        cause: Throwable
    ): Failure {
        val statusCode = status.value
        val method = requestMethod
        val url = requestUrl
        // 401, 403 and 404 are expected answers and only logged as warnings
        val errorLevel = if (isStatusIn(
                statuses = listOf(401, 403, 404)
            )
        ) {
            LogLevel.WARNING
        } else {
            logLevelFor(cause)
        }
        val errorBody = bodyAsText()
        val errorMessage = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
        logAtLevel(
            message = errorMessage,
            cause = cause,
            level = errorLevel,
            errorDetails = ErrorDetails(
                httpMethod = method,
                httpStatusCode = statusCode,
                requestPath = url,
                errorResponse = errorBody,
            )
        )
        // The cause only reaches the log. The returned Failure carries the formatted message, and
        // its code falls back to UNKNOWN when decoding fails or yields null.
        return Failure(
            cause = null,
            message = errorMessage,
            errorCode = decodeErrorBody(errorLevel = LogLevel.WARNING).getOrNull() ?: ErrorCode.UNKNOWN
        )
    }

    private suspend fun HttpResponse.decodeErrorBody(
        errorLevel: LogLevel
    ): Result<ErrorCode?> {
        return try {
            val errorResponseBody = bodyAsText()
            // ignoreUnknownKeys lets the body hold fields that ErrorCode doesn't declare without
            // failing the decode.
            val json = Json { ignoreUnknownKeys = true }
            Result.success(json.decodeFromString<ErrorCode>(errorResponseBody))
        } catch (e: TimeoutCancellationException) {
            e.logWarningException()
            Result.failure(e)
        } catch (e: CancellationException) {
            e.logWarningException()
            // Other cancellations are rethrown so the calling coroutine still stops.
            throw e
        } catch (e: Throwable) {
            logAtLevel(
                cause = e,
                level = errorLevel
            )
            Result.failure(e)
        }
    }
}
