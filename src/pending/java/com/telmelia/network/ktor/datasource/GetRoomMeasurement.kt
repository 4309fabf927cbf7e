/*
 * Fetches one voice room through voiceService and turns the network outcome into either a
 * SuccessResult or a Failure. Error responses go through httpFailure, whether they arrive as a
 * ResponseException or as an HttpResponseFailure. httpFailure logs the status, method, URL and
 * body, then tries to decode the body as an ErrorCode. Other exceptions are logged and wrapped
 * directly. A final pass replaces the ErrorResponse held in a Failure with its decoded ErrorCode,
 * falling back to ErrorCode.UNKNOWN.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.ErrorResponse
import unnamed.FailedState
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.NetworkErrorMetadata
import unnamed.NetworkSuccess
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.VoiceParticipantRemoteDataSource
import unnamed.hasStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

internal suspend fun VoiceParticipantRemoteDataSource.getRoomMeasured(context: ServiceContext, roomId: String): Any {
    // Status codes logged as warnings in addition to 401, 403 and 404
    val extraWarningCodes = emptyList<Int>()
    // Because the when is used as a value it must cover every outcome, so result is always a
    // Failure or a SuccessResult here.
    val result = when (val networkResult = voiceService.getRoom(context.id, roomId)) {
        is NetworkSuccess -> SuccessResult(networkResult.value)
        is FailedState -> {
            val cause = networkResult.cause
            when (cause) {
                is ResponseException -> cause.response.httpFailure(cause, extraWarningCodes)
                else -> {
                    // This exception carries no HTTP response, so only its message is logged, at
                    // the level that logLevelFor picks.
                    AppLogger.log("Network exception error=${cause.message}", cause, logLevelFor(cause))
                    Failure(cause, cause.message.orEmpty())
                }
            }
        }
        is HttpResponseFailure -> networkResult.response.httpFailure(networkResult.cause, extraWarningCodes)
    }
    return when (result) {
        is Failure -> {
            // Replace the status/body pair by the parsed error, falling back to the default one
            val errorResponse = result.errorCode as ErrorResponse?
            val errorCode = errorResponse?.body as ErrorCode? ?: ErrorCode.UNKNOWN
            Failure(result.exception, result.message, errorCode, result.details)
        }
        is SuccessResult -> result
    }
}

private suspend fun HttpResponse.httpFailure(cause: Throwable, extraWarningCodes: List<Int>): Failure {
    val code = status.value
    val method = requestMethod
    val url = requestUrl
    val warningCodes = listOf(401, 403, 404) + extraWarningCodes
    // For example, a 404 is logged as WARNING whatever the cause, while a 500 takes the level that
    // logLevelFor picks for the cause.
    val level = if (hasStatusIn(warningCodes)) LogLevel.WARNING else logLevelFor(cause)
    val errorBody = bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, cause, level, NetworkErrorMetadata(method, code, url, errorBody))
    val parseFailureLevel = LogLevel.WARNING
    // The body is read again and parsed as the service's error payload
    val formattedErrorBody: Result<ErrorCode> = try {
        val body = bodyAsText()
        Result.success(
            Json {
                ignoreUnknownKeys = true
            }.decodeFromString<ErrorCode>(body)
        )
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        // Any other cancellation is rethrown so the caller's coroutine still stops.
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = parseFailureLevel)
        Result.failure(e)
    }
    // A failed decode leaves null inside the ErrorResponse, which getRoomMeasured then turns into
    // ErrorCode.UNKNOWN.
    return Failure(message = message, errorCode = ErrorResponse(code, formattedErrorBody.getOrNull()))
}
