/*
 * Fetches a user's contacts and turns the service result into an Outcome whose failure value is an
 * ErrorCode2. getContactsMeasured sends the request and routes HTTP failures through
 * handleHttpFailure. Other exceptions are logged directly, and every branch then passes through
 * normalizeFailure. handleHttpFailure logs the status, method, URL and raw body, then asks
 * parseErrorCode to decode that body into an ErrorCode2. normalizeFailure keeps only the decoded
 * body, so the HTTP status stored in ErrorResult does not reach the caller.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlin.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.FailedState3
import unnamed.HttpResponseFailure
import unnamed.InstantFormatter
import unnamed.JsonConfigurator
import unnamed.Outcome
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.UiSupport
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl

internal suspend fun getContactsMeasured(
    dataSource: ContactRemoteDataSourceImpl,
    userId: ServiceContext,
    updatedAfter: Instant?,
    includeDeleted: Boolean,
): Outcome<Any?, ErrorCode2> {
    val service = dataSource.service() as ContactServiceImpl

    // Every branch of the when yields an Outcome with an ErrorResult failure type, so the
    // conversion to ErrorCode2 happens once, on the combined result.
    return normalizeFailure(
        when (val response = service.getContacts(
            userId = userId.id,
            maxResults = 400,
            updatedAfter = updatedAfter?.let { InstantFormatter.format(it) },
            includeDeleted = includeDeleted,
        )) {
            is SuccessResult -> SuccessResult2(response.data)

            is FailedState3 -> {
                val cause = response.cause

                // Exceptions that carry an HTTP response take the same path as
                // HttpResponseFailure, so the status-based log levels apply to both.
                if (cause is ResponseException) {
                    handleHttpFailure(cause.response, cause)
                } else {
                    AppLogger.logException(
                        "Network exception error=${cause.message}",
                        cause,
                        UiSupport.logLevelFor(cause),
                    )
                    // A cause without a message gives an empty message rather than null.
                    val message = cause.message ?: ""

                    Failure<Any?, ErrorResult>(
                        throwable = cause,
                        message = message,
                    )
                }
            }

            is HttpResponseFailure -> handleHttpFailure(response.response, response.cause)
        }
    )
}

// Replaces the failure details with the parsed error body, falling back to ErrorCode2.UNKNOWN.
private fun normalizeFailure(
    outcome: Outcome<Any?, ErrorResult>,
): Outcome<Any?, ErrorCode2> {
    return when (outcome) {
        is Failure -> {
            // Example: a 404 whose body fails to decode has a null body, so the caller receives
            // ErrorCode2.UNKNOWN.
            val body = outcome.value?.body ?: ErrorCode2.UNKNOWN

            Failure(
                throwable = outcome.throwable,
                message = outcome.message,
                value = body,
                logLevel = outcome.logLevel,
            )
        }

        is SuccessResult2 -> outcome
    }
}

private suspend fun handleHttpFailure(
    response: HttpResponse,
    cause: Throwable?,
): Failure<Any?, ErrorResult> {
    val method = response.requestMethod()
    val url = response.requestUrl()
    // Statuses 401, 403 and 404 are logged as warnings whatever the cause is; any other status
    // takes the level UiSupport picks for the cause.
    val logLevel = if (response.isStatusIn(listOf(401, 403, 404))) {
        LogLevel.WARNING
    } else {
        UiSupport.logLevelFor(cause)
    }

    val errorCode = response.bodyAsText()
    val message = "Network error code=${response.status.value}, method= $method, url=$url, errorBody=$errorCode"
    AppLogger.logAtLevel(
        message,
        cause,
        logLevel,
        ErrorLogOrBackspaceHandler(
            method = method,
            code = response.status.value,
            url = url,
            errorBody = errorCode,
        ),
    )

    // This Failure carries no throwable, so the error is described only by the message, the status
    // and the decoded body.
    return Failure(
        message = message,
        value = ErrorResult(
            httpStatusCode = response.status.value,
            body = parseErrorCode(response),
        ),
    )
}

// Reads the body again and decodes it; timeouts and parse errors yield null.
private suspend fun parseErrorCode(response: HttpResponse): ErrorCode2? {
    return try {
        val errorBody = response.bodyAsText()
        Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode2>(errorBody)
    } catch (t: TimeoutCancellationException) {
        AppLogger.logCancellation(t)
        null
    } catch (t: CancellationException) {
        AppLogger.logCancellation(t)
        throw t
    } catch (t: Throwable) {
        AppLogger.logException(throwable = t, logLevel = LogLevel.WARNING)
        null
    }
}
