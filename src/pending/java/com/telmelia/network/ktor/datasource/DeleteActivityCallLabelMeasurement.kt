/*
 * Sends a request to delete one label from an activity call for an account, and turns the network
 * outcome into an Either that holds either an error code or a Boolean. invoke handles each of the
 * three NetworkResult cases. HTTP errors, and exceptions that wrap a ResponseException, share one
 * httpFailure path: it logs the request details and tries to decode the response body as an
 * ErrorCode2. Other exceptions are logged and become failures with no decoded body. wrapFailure
 * then reduces each failure to its decoded body, or to ErrorCode2.UNKNOWN when there is none.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.Either
import unnamed.ErrorCode2
import unnamed.ErrorDetails
import unnamed.ErrorInfo
import unnamed.Failure
import unnamed.JsonConfigurator
import unnamed.Logger
import unnamed.NetworkResult
import unnamed.Success
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

class DeleteActivityCallLabelMeasurement(
    private val dataSource: CommunicationRemoteDataSourceImpl,
    private val activityCallId: String,
    private val activityLabel: String,
) {
    /**
     * A getter, so the api is read from dataSource on every access rather than captured once at
     * construction.
     */
    private val api get() = dataSource.api

    suspend operator fun invoke(accountId: AccountId): Either<ErrorCode2, Boolean> {
        return when (val result = api.deleteActivityLabel(accountId.id, activityCallId, activityLabel)) {
            is NetworkResult.SuccessResult -> {
                Success(result.data)
            }
            is NetworkResult.HttpErrorResult -> {
                result.httpFailure(
                    cause = result.cause,
                )
            }
            is NetworkResult.ExceptionResult -> {
                result.exceptionFailure(
                    cause = result.cause,
                )
            }
        }.wrapFailure()
    }

    private suspend fun NetworkResult.ExceptionResult.exceptionFailure(
        cause: Throwable,
    ): Failure<ErrorInfo<ErrorCode2>> {
        // Only a ResponseException carries an HttpResponse, so only it can take the HTTP path that
        // logs and decodes a status and body.
        val exception = cause as? ResponseException

        return if (exception != null) {
            httpFailure(exception.response, exception)
        } else {
            val message = "Network exception " +
                "error=${cause.message}"

            Logger.logAtLevel(
                message = message,
                throwable = cause,
                level = cause.logLevelFor,
            )

            // No value is set here, so wrapFailure turns this failure into ErrorCode2.UNKNOWN.
            Failure(
                throwable = cause,
                message = cause.message.orEmpty(),
            )
        }
    }

    private suspend fun NetworkResult.HttpErrorResult.httpFailure(
        cause: Throwable,
    ): Failure<ErrorInfo<ErrorCode2>> {
        return httpFailure(response, cause)
    }

    private suspend fun httpFailure(
        response: HttpResponse,
        cause: Throwable,
    ): Failure<ErrorInfo<ErrorCode2>> {
        val statusCode = response.status.value
        val method = response.requestMethod
        val url = response.requestUrl
        val logLevel = when {
            // A 401, 403 or 404 is always logged at WARNING; any other status uses the level
            // derived from the cause.
            response.isStatusIn(listOf(HttpStatusCode.Unauthorized.value, HttpStatusCode.Forbidden.value, HttpStatusCode.NotFound.value)) -> LogLevel.WARNING
            else -> cause.logLevelFor
        }
        // The body is read here for the log, and parseErrorBody reads it a second time to decode
        // it.
        val errorBody = response.bodyAsText()
        val message = "Network error " +
            "code=$statusCode, " +
            "method= $method, " +
            "url=$url, " +
            "errorBody=$errorBody"

        Logger.logAtLevel(
            message = message,
            throwable = cause,
            level = logLevel,
            details = ErrorDetails(
                method = method,
                code = statusCode,
                url = url,
                errorBody = errorBody,
            ),
        )

        val errorCode = parseErrorBody(response)

        // The cause goes only to the log. The value keeps the status code and the decoded body,
        // which is null when decoding fails.
        return Failure(
            throwable = null,
            message = message,
            value = ErrorInfo(code = statusCode, body = errorCode),
        )
    }

    // Reads the body again and decodes it; a timeout or a decoding failure yields null,
    // any other cancellation is rethrown.
    private suspend fun parseErrorBody(
        response: HttpResponse,
    ): ErrorCode2? = try {
        val errorBody = response.bodyAsText()
        Json(builderAction = JsonConfigurator(false))
            .decodeFromString<ErrorCode2>(errorBody)
    } catch (exception: TimeoutCancellationException) {
        // TimeoutCancellationException is a subtype of CancellationException. This catch must come
        // first, or the broader catch below would rethrow timeouts instead of returning null.
        Logger.logCancellation(exception)
        null
    } catch (exception: CancellationException) {
        Logger.logCancellation(exception)
        throw exception
    } catch (exception: Throwable) {
        Logger.logAtLevel(
            throwable = exception,
            level = LogLevel.WARNING,
        )
        null
    }

    /**
     * The status code is dropped here. For example, a 404 whose body fails to decode carries
     * ErrorInfo(404, null) and reaches the caller as ErrorCode2.UNKNOWN. Success passes through
     * unchanged.
     */
    private fun Either<ErrorInfo<ErrorCode2>, Boolean>.wrapFailure(): Either<ErrorCode2, Boolean> {
        return when (this) {
            is Failure -> Failure(
                throwable = throwable,
                message = message,
                value = value?.body ?: ErrorCode2.UNKNOWN,
                logLevel = logLevel,
            )
            is Success -> this
        }
    }
}
