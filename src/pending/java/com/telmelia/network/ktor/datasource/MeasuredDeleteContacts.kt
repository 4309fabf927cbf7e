/*
 * Deletes contacts through contactService and maps each result shape into a Success or a Failure.
 * An HttpResponseFailure, or a FailedState whose cause is a ResponseException, goes through
 * toHttpFailure, which logs the status, method, URL and body text, then tries to decode the body
 * as an ErrorCode. resolveErrorCode then takes the decoded ErrorCode out of the ErrorResult,
 * falling back to ErrorCode.UNKNOWN.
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
import unnamed.ErrorCode
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.FailedState
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.Logger
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.logLevel
import unnamed.requestMethod
import unnamed.requestUrl

/**
 * Remote layer: performs the HTTP call and maps the response
 * into a Success or Failure result.
 */
internal suspend fun ContactRemoteDataSourceImpl.measuredDeleteContacts(
    requestScope: ServiceContext,
    contactIds: List<String>
) = when (val result = contactService.deleteContacts(requestScope.id, contactIds)) {
    is SuccessResult -> Success(result.value)
    is HttpResponseFailure -> toHttpFailure(result.response, result.cause).resolveErrorCode()
    is FailedState -> result.toFailure().resolveErrorCode()
}

/**
 * Replaces a missing or undecodable error body with ErrorCode.UNKNOWN.
 */
private fun Failure.resolveErrorCode(): Failure {
    // A null value, or an ErrorResult whose body failed to decode, leaves the error code as
    // ErrorCode.UNKNOWN.
    val errorBody = value as ErrorResult<*>?

    return Failure(throwable, message, errorBody?.body as ErrorCode? ?: ErrorCode.UNKNOWN, details)
}

/**
 * Converts a FailedState into a Failure; response exceptions are handled
 * like HTTP error responses.
 */
private suspend fun FailedState.toFailure(): Failure {
    val error = cause
    // A ResponseException carries the HTTP response, so it is logged and decoded the same way as
    // an HttpResponseFailure.
    if (error is ResponseException) {
        return toHttpFailure(error.response, error)
    }
    Logger.log("Network exception error=${error.message}", error, error.logLevel())
    // The message falls back to an empty string when the exception has none.
    return Failure(throwable = error, message = error.message ?: "")
}

/**
 * Converts an HTTP error response into a Failure.
 */
private suspend fun toHttpFailure(
    response: HttpResponse,
    cause: Throwable,
    extraIgnoredStatuses: List<Int> = emptyList()
): Failure {
    val statusCode = response.status.value
    val method = response.requestMethod
    val url = response.requestUrl
    // Statuses 401, 403 and 404, plus any extras, are checked with isStatusIn; a match such as 404
    // logs at WARNING, and any other status, such as 500, uses the cause's own log level.
    val ignoredCodes = listOf(401, 403, 404) + extraIgnoredStatuses
    val logLevel = if (response.isStatusIn(
            extraIgnoredStatuses = ignoredCodes
        )
    ) {
        LogLevel.WARNING
    } else {
        cause.logLevel()
    }

    // Read the error body text
    val errorBodyText = response.bodyAsText()

    // Construct message & log it with logException
    val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBodyText"
    Logger.logException(
        message,
        cause,
        logLevel,
        ErrorLogOrBackspaceHandler(
            method = method,
            statusCode = statusCode,
            url = url,
            errorBody = errorBodyText
        )
    )

    // The body is read a second time here for decoding, after being read above for the log
    // message.
    val errorJson = response.decodeErrorBody()

    return Failure(
        message = message,
        value = ErrorResult(statusCode = statusCode, body = errorJson)
    )
}

/**
 * Private extension to decode JSON from the response.
 */
private suspend fun HttpResponse.decodeErrorBody(): ErrorCode? {
    // Any decoding failure other than a non-timeout cancellation returns null, so resolveErrorCode
    // falls back to UNKNOWN.
    return try {
        val text = bodyAsText()
        val json =
            Json {
                ignoreUnknownKeys = true
                isLenient = true
            }
        json.decodeFromString<ErrorCode>(text)
    } catch (e: TimeoutCancellationException) {
        Logger.logCancellation(e)
        null
    } catch (e: CancellationException) {
        Logger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        Logger.log(throwable = e, logLevel = LogLevel.WARNING)
        null
    }
}
