/*
 * Calls the hold-room endpoint through VoiceServiceImpl and turns each of its HttpErrorResult,
 * ExceptionResult and SuccessResult outcomes into a Result of ContactDto. Error responses,
 * including those wrapped in a ResponseException, go through toFailure: it logs the status,
 * method, URL and body, then parses the body via parseError into an ErrorInfo. Any other exception
 * is logged and becomes a Failure carrying only its cause and message. holdRoomMeasured then
 * replaces the ErrorInfo wrapper with the bare ContactDto.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.VoiceServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

// Calls the hold-room endpoint and maps the API result; failures carry the parsed error body,
// falling back to ContactDto.UNKNOWN.
internal suspend fun VoiceParticipantRemoteDataSource.holdRoomMeasured(
    accountId: AccountId,
    callId: String,
    request: HoldRoomRequest
): Result<ContactDto> {
    val apiResult = (service as VoiceServiceImpl).holdRoom(accountId.id, callId, request)
    val mapped = when (apiResult) {
        is HttpErrorResult -> apiResult.response.toFailure(apiResult.cause)
        is ExceptionResult -> when (val cause = apiResult.cause) {
            is ResponseException -> cause.response.toFailure(cause)
            else -> {
                Logger.logAtLevel(
                    message = "Network exception error=" + cause.message,
                    throwable = cause,
                    logLevel = cause.logLevel()
                )
                Failure(
                    cause = cause,
                    message = cause.message.orEmpty()
                )
            }
        }
        is SuccessResult -> Success(body = apiResult.body)
    }
    return if (mapped is Failure) {
        val errorInfo = mapped.value as ErrorInfo<*>?
        val typedBody = (errorInfo?.body as ContactDto?) ?: ContactDto.UNKNOWN
        // Rebuilds the failure so that value holds the ContactDto itself, keeping the cause,
        // message and logLevel.
        Failure(cause = mapped.cause, message = mapped.message, value = typedBody, logLevel = mapped.logLevel)
    } else {
        @Suppress("UNCHECKED_CAST")
        mapped as Result<ContactDto>
    }
}

private suspend fun HttpResponse.toFailure(cause: Throwable): Failure {
    val statusCode = this.status.value
    val method = this.requestMethod
    val url = this.requestUrl
    // A 401, 403 or 404 is always logged at WARNING; any other status, such as 500, uses the level
    // derived from the cause.
    val logLevel = if (isStatusIn(listOf(401, 403, 404))) {
        LogLevel.WARNING
    } else {
        cause.logLevel()
    }
    // The body is read here for the log message, and parseError reads it a second time.
    val errorBody = bodyAsText()
    val message = "Network error code=" + statusCode + ", method= " + method + ", url=" + url + ", errorBody=" + errorBody
    Logger.logAtLevel(
        message = message,
        throwable = cause,
        logLevel = logLevel,
        data = ErrorDetails(
            method = method,
            statusCode = statusCode,
            url = url,
            errorBody = errorBody
        )
    )
    val errorBodyData: ContactDto? = parseError(this)
    return Failure(
        message = message,
        value = ErrorInfo(statusCode = statusCode, body = errorBodyData)
    )
}

// Reads the response body again and parses it; a timeout or parse failure yields null.
private suspend fun parseError(response: HttpResponse): ContactDto? =
    try {
        Json {
            ignoreUnknownKeys = true
        }.decodeFromString<ContactDto>(response.bodyAsText())
    } catch (e: TimeoutCancellationException) {
        Logger.logWarningException(throwable = e)
        null
    } catch (e: CancellationException) {
        Logger.logWarningException(throwable = e)
        throw e
    } catch (e: Throwable) {
        Logger.logAtLevel(throwable = e, logLevel = LogLevel.WARNING)
        null
    }
