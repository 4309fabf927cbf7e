/*
 * Fetches a voice token for the scope's id and turns the service's result into either a success
 * wrapper or a logged failure that carries an error code. HTTP failures go through the same steps,
 * whether they are reported directly or as a ResponseException inside a failed state. Those steps
 * are: pick a log level, log the status, method, url and body text, then decode the body as an
 * ErrorCode2 through readErrorBody. Other exceptions are logged and kept as the failure's cause. A
 * final pass replaces each failure's error body with the decoded code, or with ErrorCode2.UNKNOWN
 * when nothing was decoded.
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
import unnamed.AppLogger
import unnamed.CodeHelpers
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorCode2
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.FailedState3
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.ModelUtils2
import unnamed.ServiceContext
import unnamed.StringUtils
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.UiSupport
import unnamed.VoiceParticipantRemoteDataSource

/**
 * Returns either a Failure or a SuccessResult2. The cast below assumes executeRequest yields a
 * VoiceServiceImpl and throws ClassCastException otherwise.
 */
internal suspend fun VoiceParticipantRemoteDataSource.measureVoiceTokenRequest(scope: ServiceContext): Any? {
    val api = executeRequest()
    val id = scope.id
    val result = (api as VoiceServiceImpl).getVoiceToken(id, "android")
    val extraErrorCodes = emptyList<Int>()
    val outcome = when (result) {
        is HttpResponseFailure -> run {
            val response = result.response
            val statusValue = response.status.value
            val method = ModelUtils2.requestMethod(response)
            val url = ModelUtils2.requestUrl(response)
            val cause = result.cause
            // Since extraErrorCodes is empty, only 401, 403 and 404 are logged as warnings. For
            // example, a 404 logs at WARNING, while a 500 takes its level from the cause.
            val statusCodesToLogAsWarning = listOf(401, 403, 404) + extraErrorCodes
            val logLevel = if (ModelUtils2.isStatusIn(response, statusCodesToLogAsWarning)) {
                LogLevel.WARNING
            } else {
                UiSupport.logLevelFor(cause)
            }
            // The raw body text goes into both the log message and the handler, so a body that is
            // not JSON still appears in the log.
            val firstBody = response.bodyAsText()
            val errorMessage =
                StringUtils.concat(
                    ModelUtils2.buildMethodString(
                        "Network error code=",
                        statusValue,
                        ", method= ",
                        method,
                        ", url=",
                    ),
                    url,
                    ", errorBody=",
                    firstBody,
                )
            AppLogger.logAtLevel(
                errorMessage,
                throwable = cause,
                level = logLevel,
                callback =
                    ErrorLogOrBackspaceHandler(
                        method = method,
                        statusValue = statusValue,
                        url = url,
                        firstBody = firstBody,
                    ),
            )
            // If decoding fails, getOrNull gives null here. The ErrorResult then keeps the status
            // with no code, and the final mapping turns that into UNKNOWN.
            val bodyResult = readErrorBody(response)
            Failure(
                errorBody = ErrorResult(statusValue, bodyResult.getOrNull()),
                message = errorMessage,
            )
        }
        is FailedState3 -> {
            val cause2 = result.cause
            when (cause2) {
                is ResponseException -> {
                    val response2 = cause2.response
                    val statusValue2 = response2.status.value
                    val method2 = ModelUtils2.requestMethod(response2)
                    val url2 = ModelUtils2.requestUrl(response2)
                    // This branch repeats the direct HTTP-failure steps on the exception's own
                    // response, so both paths log and decode the same way.
                    val cause3 = cause2
                    val statusCodesToLogAsWarning2 = listOf(401, 403, 404) + extraErrorCodes
                    val logLevel2 = if (ModelUtils2.isStatusIn(response2, statusCodesToLogAsWarning2)) LogLevel.WARNING else UiSupport.logLevelFor(cause3)
                    val firstBody2 = response2.bodyAsText()
                    val errorMessage2 = StringUtils.concat(ModelUtils2.buildMethodString("Network error code=", statusValue2, ", method= ", method2, ", url="), url2, ", errorBody=", firstBody2)
                    AppLogger.logAtLevel(errorMessage2, throwable = cause3, level = logLevel2, callback = ErrorLogOrBackspaceHandler(method2, statusValue2, url2, firstBody2))
                    val bodyResult2 = readErrorBody(response2)
                    Failure(
                        errorBody = ErrorResult(statusValue2, bodyResult2.getOrNull()),
                        message = errorMessage2,
                    )
                }
                else -> {
                    // With no response there is no status or body to report. The message falls
                    // back to an empty string when the exception has none.
                    AppLogger.logAtLevel(CodeHelpers.concat("Network exception error=", cause2.message), cause2, UiSupport.logLevelFor(cause2))
                    Failure(
                        message = cause2.message.orEmpty(),
                        cause = cause2,
                    )
                }
            }
        }
        is SuccessResult -> SuccessResult2(result.value)
    }
    // Only the error body changes. An ErrorResult whose body decoded to an ErrorCode2 yields that
    // code, and every other case, including a null body, becomes ErrorCode2.UNKNOWN. Success
    // passes through unchanged.
    return when (outcome) {
        is Failure ->
            outcome.copy(
                errorBody = (outcome.errorBody as? ErrorResult)?.body as? ErrorCode2 ?: ErrorCode2.UNKNOWN,
            )
        is SuccessResult2 -> outcome
    }
}

// Reads and decodes the error body; cancellation is logged and rethrown, timeouts and other errors become a failed result.
private suspend fun readErrorBody(response: HttpResponse): Result<ErrorCode2> = try {
    val bodyText = response.bodyAsText()
    // A new Json instance is built on each call, using the settings that JsonConfigurator(false)
    // applies.
    val json = Json(builderAction = JsonConfigurator(false))
    Result.success(json.decodeFromString(ErrorCode2.serializer(), bodyText))
} catch (e: TimeoutCancellationException) {
    // TimeoutCancellationException is a subclass of CancellationException, so this catch must come
    // first. A timeout therefore becomes a failed result instead of cancelling the caller.
    AppLogger.logCancellation(e)
    Result.failure(e)
} catch (e: CancellationException) {
    // Any other cancellation is rethrown so that the coroutine's cancellation still propagates.
    AppLogger.logCancellation(e)
    throw e
} catch (e: Throwable) {
    // Any other error, such as malformed JSON, is logged as a warning and returned as a failure,
    // which the caller reads as null.
    AppLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
    Result.failure(e)
}
