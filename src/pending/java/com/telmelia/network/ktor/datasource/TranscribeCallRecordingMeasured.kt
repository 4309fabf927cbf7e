/*
 * Wraps a transcription call for one recording in a suspending ServiceContext block that returns a
 * success or an error result. The service response is split three ways: successes are wrapped,
 * non-HTTP exceptions are logged and turned into an error holding their message, and HTTP failures
 * go through httpErrorResult. httpErrorResult logs the request details and tries to parse the
 * error body. A final pass replaces the error data with the parsed ErrorResponse, or
 * ErrorResponse.DEFAULT when there is none.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ApiException
import unnamed.ApiSuccess
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorDetails
import unnamed.ErrorResponse
import unnamed.ErrorResult
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.NetworkErrorInfo
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SummarizeOrTranscribeCallRecordingRequest
import unnamed.hasStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

// Runs the transcription request, logs failures and turns the outcome into a success or error result
// whose error data is the parsed error body (or the default one).
internal fun measureTranscribeCallRecording(
    dataSource: CommunicationDataSource,
    recordingId: String,
): suspend ServiceContext.() -> Any = {
    val request = SummarizeOrTranscribeCallRecordingRequest(recordingId)
    val response = dataSource.service.transcribeCallRecording(id, request)
    val extraWarningCodes = emptyList<Int>()
    val result =
        when (response) {
            is ApiSuccess -> SuccessResult(response.value)
            is ApiException -> {
                val throwable = response.throwable
                // An exception without an HTTP response has no status or body to log, so only its
                // message is kept.
                if (throwable !is ResponseException) {
                    AppLogger.log("Network exception error=${throwable.message}", throwable, logLevelFor(throwable))
                    ErrorResult(throwable = throwable, message = throwable.message ?: "")
                } else {
                    httpErrorResult(throwable.response, throwable, extraWarningCodes)
                }
            }
            is HttpResponseFailure -> httpErrorResult(response.response, response.throwable, extraWarningCodes)
        }
    when (result) {
        is ErrorResult -> {
            // Yields DEFAULT when data or its body is null, as on the non-HTTP path or when the
            // body failed to parse.
            val errorBody = (result.data as ErrorDetails<*>?)?.body as ErrorResponse? ?: ErrorResponse.DEFAULT
            ErrorResult(result.throwable, result.message, errorBody, result.metadata)
        }
        is SuccessResult -> result
    }
}

private suspend fun httpErrorResult(
    response: HttpResponse,
    throwable: Throwable,
    extraWarningCodes: List<Int>,
): ErrorResult<ErrorDetails<ErrorResponse>> {
    val code = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // These status codes are expected and only logged as warnings.
    val warningCodes = listOf(401, 403, 404) + extraWarningCodes
    // A 404, for example, is logged as WARNING; a 500 takes the level logLevelFor picks for the
    // throwable.
    val level = if (response.hasStatusIn(warningCodes)) LogLevel.WARNING else logLevelFor(throwable)
    val body = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$body"
    AppLogger.log(message, throwable, level, NetworkErrorInfo(method, code, url, body))
    val parsed: Result<ErrorResponse> =
        try {
            val text = response.bodyAsText()
            // The JsonConfigurator flag is passed as false here.
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<ErrorResponse>(text))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            // Any other cancellation is rethrown so coroutine cancellation still propagates.
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.WARNING)
            Result.failure(e)
        }
    // The status code always survives, while the body is null if parsing failed.
    return ErrorResult(message = message, data = ErrorDetails(code, parsed.getOrNull()))
}
