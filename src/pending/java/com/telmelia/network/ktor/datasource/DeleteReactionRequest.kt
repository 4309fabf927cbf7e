/*
 * Deletes one reaction through the communication API, using the id from the given context, and
 * turns the API outcome into a SuccessResult2 or a Failure. Thrown exceptions that are not
 * ResponseException are logged and returned without an error body. HTTP failures, whether thrown
 * or returned, are logged with method, status, url and body, and the body is then decoded as an
 * ErrorCode2. A final pass rebuilds every Failure so its body is an ErrorCode2, using EMPTY when
 * nothing was decoded.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json

import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorCode2
import unnamed.ErrorResult
import unnamed.FailedState3
import unnamed.Failure
import unnamed.HttpErrorDetails
import unnamed.HttpResponseFailure
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.hasStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel

class DeleteReactionRequest(
    private val dataSource: CommunicationDataSource,
    private val reactionId: String
) {
    suspend operator fun invoke(context: ServiceContext): Any {
        // The cast throws ClassCastException if the data source's API is not a
        // CommunicationServiceImpl.
        val result = (CommunicationDataSource.getApi(dataSource) as CommunicationServiceImpl).deleteReaction(
            context.id,
            reactionId
        )
        // Status codes logged as warnings in addition to 401, 403 and 404
        val ignoredCodes = emptyList<Int>()
        return when (result) {
            is SuccessResult -> SuccessResult2(result.value)
            is FailedState3 -> {
                val exception = result.cause
                // Without a ResponseException there is no response, so no status code or body
                // exists, and a null exception message becomes an empty string.
                if (exception !is ResponseException) {
                    AppLogger.logError(
                        "Network exception error=${exception.message}",
                        exception,
                        exception.toLogLevel()
                    )
                    Failure<ErrorResult<ErrorCode2>>(
                        exception,
                        exception.message ?: "",
                    )
                } else run {
                    val response = exception.response
                    val statusCode = response.status.value
                    val method = response.requestMethod
                    val url = response.requestUrl
                    // Because ignoredCodes is empty, only 401, 403 and 404 are downgraded to
                    // WARNING; a 500, for example, takes its level from exception.toLogLevel().
                    val level = if (response.hasStatusIn(listOf(401, 403, 404) + ignoredCodes)) {
                        LogLevel.WARNING
                    } else {
                        exception.toLogLevel()
                    }
                    val errorBody = response.bodyAsText()
                    val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
                    AppLogger.logHttpError(message, exception, level, HttpErrorDetails(method, statusCode, url, errorBody))

                    // The WARNING passed here only sets the level for decode errors, not the level
                    // of the log line above.
                    parseFailure(response, message, statusCode, LogLevel.WARNING)
                }
            }
            is HttpResponseFailure -> {
                // A failed response that was returned rather than thrown is logged the same way,
                // taking its level from result.cause.
                val response = result.response
                val statusCode = response.status.value
                val method = response.requestMethod
                val url = response.requestUrl
                val level = if (response.hasStatusIn(listOf(401, 403, 404) + ignoredCodes)) {
                    LogLevel.WARNING
                } else {
                    result.cause.toLogLevel()
                }
                val errorBody = response.bodyAsText()
                val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
                AppLogger.logHttpError(message, result.cause, level, HttpErrorDetails(method, statusCode, url, errorBody))
                parseFailure(response, message, statusCode, LogLevel.WARNING)
            }
        }.let {
            // The new body is the decoded ErrorCode2 itself, so the status code is dropped:
            // ErrorResult(404, null) becomes ErrorCode2.EMPTY, and a null body from a network
            // exception also becomes EMPTY.
            when (it) {
                // Falls back to the default error body when none could be parsed
                is Failure<*> -> Failure(
                    it.throwable,
                    it.message,
                    ((it.body as ErrorResult<*>?)?.body as ErrorCode2?) ?: ErrorCode2.EMPTY,
                    it.metadata
                )
                is SuccessResult2<*> -> it
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    private suspend fun parseFailure(
        response: HttpResponse,
        failureMessage: String,
        statusCode: Int,
        logLevel: LogLevel
    ): Failure<ErrorResult<ErrorCode2>> {
        val parsed = try {
            Result.success(
                Json {
                    coerceInputValues = true
                    ignoreUnknownKeys = true
                }.decodeFromString(ErrorCode2.Companion.serializer(), response.bodyAsText())
            )
        } catch (timeoutException: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so this clause
            // must come first; a timeout becomes a failed parse instead of cancelling the caller.
            AppLogger.logWarning(timeoutException)
            Result.failure(timeoutException)
        } catch (ce: CancellationException) {
            AppLogger.logWarning(ce)
            // Any other cancellation is rethrown so that coroutine cancellation still propagates.
            throw ce
        } catch (ex: Throwable) {
            // Any other decoding error, such as a non-JSON body, is logged at the given level and
            // gives a null error code.
            AppLogger.logError(throwable = ex, level = logLevel)
            Result.failure(ex)
        }
        // The Failure has no throwable; its body pairs the status code with the decoded code, or
        // with null when decoding failed.
        return Failure(
            message = failureMessage,
            body = ErrorResult(statusCode, parsed.getOrNull())
        )
    }
}
