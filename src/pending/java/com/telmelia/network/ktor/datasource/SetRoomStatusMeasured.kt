/*
 * Calls the voice service to set a room's status and turns its network result into a Success or a
 * Failure whose error code is an ApiErrorBody. Thrown exceptions go through handleException, which
 * passes any exception that carries a response on to httpFailure; HTTP error results go straight
 * to httpFailure. httpFailure logs the request and body, then decodes the body into an
 * ApiErrorBody, which it wraps with the status code in an ErrorResult that the caller later
 * unwraps.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.VoiceServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.ApiErrorBody
import unnamed.AppLogger
import unnamed.ErrorDetails
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.HttpResponseUtils
import unnamed.JsonConfigurator
import unnamed.LogLevelMapper
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UpdateRoomStatusRequest
import unnamed.VoiceParticipantRemoteDataSource

/**
 * Sets the status of a voice room and maps the network result, logging any failure.
 */
suspend fun VoiceParticipantRemoteDataSource.setRoomStatusMeasured(
    roomId: String,
    request: UpdateRoomStatusRequest,
    accountId: AccountId
) = run {
    val service = executeRequest()
    // The cast throws ClassCastException if executeRequest returns any other service type.
    val networkResult = (service as VoiceServiceImpl).setRoomStatus(accountId.id, roomId, request)
    when (networkResult) {
        is SuccessResult -> Success(networkResult.b)
        is ExceptionResult,
        is HttpErrorResult -> {
            // Both failure paths yield a Failure whose errorCode is an ErrorResult; it is rebuilt
            // below so that the caller sees only the decoded ApiErrorBody.
            val failure: Failure<ErrorResult> = if (networkResult is ExceptionResult) {
                handleException(networkResult.cause, emptyList())
            } else {
                val httpErrorResult = networkResult as HttpErrorResult
                httpFailure(httpErrorResult.response, httpErrorResult.cause, emptyList())
            }
            val errorResult = failure.errorCode
            // errorCode is null for exceptions without a response, and body is null when decoding
            // failed; either case falls back to UNKNOWN.
            val errorBody = errorResult?.body as ApiErrorBody?
            // Falls back to the default error body when none could be decoded
            val errorCode: ApiErrorBody = errorBody
                ?: ApiErrorBody.UNKNOWN
            Failure(
                throwable = failure.throwable,
                message = failure.message,
                errorCode = errorCode,
                logLevel = failure.logLevel
            )
        }
    }
}

private suspend fun handleException(throwable: Throwable, extraCodes: List<Int>): Failure<ErrorResult> {
    // Only ResponseException carries an HTTP response; other exceptions are logged and returned
    // with no error code.
    if (throwable !is ResponseException) {
        AppLogger.log(
            "Network exception error=${throwable.message}",
            throwable,
            LogLevelMapper.logLevelFor(throwable)
        )
        return Failure(
            throwable = throwable,
            message = throwable.message.orEmpty()
        )
    }
    return httpFailure(throwable.response, throwable, extraCodes)
}

private suspend fun httpFailure(httpResponse: HttpResponse, throwable: Throwable?, extraCodes: List<Int>): Failure<ErrorResult> {
    val statusCode = httpResponse.status.value
    val requestMethod = HttpResponseUtils.requestMethod(httpResponse)
    val requestUrl = HttpResponseUtils.requestUrl(httpResponse)
    val baseCodes = listOf(401, 403, 404)
    val combinedCodes = baseCodes + extraCodes
    // Statuses 401, 403, 404 and any extraCodes log at WARNING, so a 404 is a warning whatever the
    // throwable; other codes get the level mapped from the throwable.
    val logLevel = if (HttpResponseUtils.isStatusIn(httpResponse, combinedCodes)) {
        LogLevel.WARNING
    } else {
        LogLevelMapper.logLevelFor(throwable)
    }
    val bodyText = httpResponse.bodyAsText()
    val message = "Network error code=$statusCode, method= $requestMethod, url=$requestUrl, errorBody=$bodyText"
    AppLogger.log(
        message,
        throwable,
        logLevel,
        ErrorDetails(requestMethod, statusCode, requestUrl, bodyText)
    )
    val decodedErrors = try {
        val errorBodyText = httpResponse.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString(ApiErrorBody.serializer(), errorBodyText))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        // Reading or decoding failures are logged and give a null body instead of propagating.
        AppLogger.log(throwable = e, level = LogLevel.WARNING)
        Result.failure(e)
    }.getOrNull()
    val httpError = ErrorResult(statusCode, decodedErrors)
    return Failure(
        message = message,
        errorCode = httpError
    )
}
