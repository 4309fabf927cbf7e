/*
 * Calls the voice service to modify a participant in a call room and maps its three possible
 * outcomes to a DispatchResult. A success passes its body through. A ResponseException or HTTP
 * error result goes to httpErrorFailure, which logs the request, reads the error body and decodes
 * it into an ErrorResult. Any other exception is logged and wrapped directly. A final step
 * rebuilds every Failure so its error field holds the decoded ErrorCode, or ErrorCode.DEFAULT.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.VoiceServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.DispatchResult
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorInfo
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ModifyParticipantRequest
import unnamed.SessionScope
import unnamed.Success
import unnamed.SuccessResult
import unnamed.VoiceApiProvider
import unnamed.errLog
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl

internal suspend fun SessionScope.modifyParticipantMeasured(
    apiProvider: VoiceApiProvider,
    callId: String,
    roomId: String,
    request: ModifyParticipantRequest,
): DispatchResult {
    // The provider's API is cast to VoiceServiceImpl, and accountId comes from the SessionScope
    // receiver.
    val outcome = (VoiceApiProvider.getApi(apiProvider) as VoiceServiceImpl)
        .modifyParticipant(accountId, callId, roomId, request)
    // With no extra codes, only 401, 403 and 404 are logged at WARNING in httpErrorFailure.
    val acceptedCodes = emptyList<Int>()

    return when (outcome) {
        is SuccessResult -> Success(outcome.body)

        is ExceptionResult -> {
            val cause = outcome.exception
            // A ResponseException carries the HTTP response, so it is logged and decoded like an
            // HTTP error result.
            if (cause is ResponseException) {
                httpErrorFailure(cause.response, cause, acceptedCodes)
            } else {
                AppLogger.log("Network exception error=${cause.message}", cause, cause.errLog())
                Failure(cause, cause.message ?: "")
            }
        }

        is HttpErrorResult -> httpErrorFailure(outcome.response, outcome.cause, acceptedCodes)
    }.let { dispatchResult ->
        // Replaces the wrapped error details with the parsed error body, or the default one.
        when (dispatchResult) {
            is Failure -> {
                // For a Failure from httpErrorFailure, this is the decoded ErrorCode, or null when
                // decoding failed, which then becomes ErrorCode.DEFAULT.
                val errorBody = (dispatchResult.data as ErrorResult?)?.body as ErrorCode?
                Failure(
                    dispatchResult.cause,
                    dispatchResult.message,
                    errorBody ?: ErrorCode.DEFAULT,
                    dispatchResult.extra,
                )
            }

            is Success -> dispatchResult
        }
    }
}

private suspend fun httpErrorFailure(
    response: HttpResponse,
    cause: Throwable,
    acceptedCodes: List<Int>,
): Failure {
    val statusCode = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // For example, a 404 logs at WARNING, while a 500 uses whatever level errLog picks for the
    // cause.
    val logLevel =
        if (response.isStatusIn(listOf(401, 403, 404) + acceptedCodes)) LogLevel.WARNING
        else cause.errLog()

    val errorBody = response.bodyAsText()
    val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, cause, logLevel, HttpErrorInfo(method, statusCode, url, errorBody))

    // Failures to read or parse the error body are logged as warnings and yield no body.
    val errorResponse: Result<ErrorCode> = try {
        Result.success(
            Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode>(response.bodyAsText())
        )
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancelled(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancelled(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = LogLevel.WARNING)
        Result.failure(e)
    }

    // The status code is kept in the ErrorResult even when no body could be decoded.
    return Failure(
        message = message,
        data = ErrorResult(statusCode, errorResponse.getOrNull()),
    )
}
