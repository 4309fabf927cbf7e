/*
 * Sends a block-number request through the auth service and turns the outcome into a use-case
 * result holding the blocklist or an error code. A success passes its value straight through. A
 * failed state that wraps a ResponseException is handled like an HTTP failure. Any other throwable
 * is logged and becomes a plain failure. HTTP failures log the status, method, URL and body, then
 * try to decode the body as an ErrorCode. Every branch ends in toFinalUseCaseResult.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.BlockNumberRequest
import unnamed.BlocklistResponse
import unnamed.ErrorCode
import unnamed.ErrorInfo
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.FailedState
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.ServiceLocator
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.asLowOrErrorLogLevel
import unnamed.getRequestMethod
import unnamed.getRequestUrl
import unnamed.isStatusIn

suspend fun ServiceContext.measureBlockNumberRequest(
    locator: ServiceLocator,
    phoneNumber: String,
): UseCaseResult<List<String>, ErrorCode> {
    val authService = locator.authService
    val data = BlockNumberRequest(phoneNumber)
    val response = authService.blockNumber(requestId, data)
    // Left empty, so only the fixed 401, 403 and 404 count as expected statuses in
    // handleHttpFailure.
    val additionalExpectedStatuses = emptyList<Int>()
    return when (response) {
        is SuccessResult -> UseCaseResult.SuccessResult(response.value)
        is FailedState -> handleFailedState(response.throwable, additionalExpectedStatuses)
        is HttpResponseFailure -> handleHttpFailure(response.response, response.throwable, additionalExpectedStatuses)
    }.toFinalUseCaseResult()
}

private suspend fun handleFailedState(
    throwable: Throwable,
    additionalExpectedStatuses: List<Int>,
): UseCaseResult<BlocklistResponse, ErrorInfo<ErrorCode>> {
    return when (throwable) {
        is ResponseException -> {
            // Takes the response out of the exception so it is logged and decoded the same way as
            // an HttpResponseFailure.
            handleHttpFailure(throwable.response, throwable, additionalExpectedStatuses)
        }
        else -> {
            AppLogger.logErrorException(
                "Network exception error=${throwable.message.toString()}",
                throwable,
                logLevel = throwable.asLowOrErrorLogLevel(),
            )

            // Only the throwable and message are set here; no status code or ErrorInfo is
            // attached.
            UseCaseResult.Failure(
                throwable = throwable,
                message = throwable.message.orEmpty(),
            )
        }
    }
}

private suspend fun handleHttpFailure(
    response: HttpResponse,
    throwable: Throwable,
    additionalExpectedStatuses: List<Int>,
): UseCaseResult<BlocklistResponse, ErrorInfo<ErrorCode>> {
    val responseStatusCode = response.status.value
    val method = response.getRequestMethod()
    val url = response.getRequestUrl()
    val allowedExpectedStatus = listOf(401, 403, 404)
    // For example, a 404 is logged as WARNING, while a 500 takes the level that
    // asLowOrErrorLogLevel picks for the throwable.
    val expectedStatuses = allowedExpectedStatus + additionalExpectedStatuses
    // Expected statuses are only logged as warnings
    val logLevel = if (response.isStatusIn(expectedStatuses)) {
        LogLevel.WARNING
    } else {
        throwable.asLowOrErrorLogLevel()
    }
    val errorBody = response.bodyAsText()
    val errorMessage = "Network error code=$responseStatusCode, method= $method, url=$url, errorBody=$errorBody"

    AppLogger.logNetworkError(
        errorMessage,
        throwable,
        logLevel,
        ErrorLogOrBackspaceHandler(method, responseStatusCode, url, errorBody),
    )

    // The body is read a second time here for decoding. A body that cannot be decoded yields null,
    // and ErrorInfo still keeps the status code.
    val value: ErrorCode? = try {
        val errorCodeBody = response.bodyAsText()
        Json(builderAction = JsonConfigurator(false)).decodeFromString(ErrorCode.serializer(), errorCodeBody)
    } catch (timeoutException: TimeoutCancellationException) {
        AppLogger.logWarningException(timeoutException)
        null
    } catch (cancellationException: CancellationException) {
        AppLogger.logWarningException(cancellationException)
        throw cancellationException
    } catch (bodyException: Throwable) {
        AppLogger.logErrorException(throwable = bodyException, logLevel = LogLevel.WARNING)
        null
    }

    return UseCaseResult.Failure(
        message = errorMessage,
        value = ErrorInfo(responseStatusCode, value),
    )
}

/**
 * Narrows the result to what callers see. A success with a null blocklist becomes an empty list. A
 * failure whose ErrorInfo is missing, or whose decoded body is null, reports ErrorCode.UNKNOWN.
 */
private fun UseCaseResult<BlocklistResponse, ErrorInfo<ErrorCode>>.toFinalUseCaseResult(): UseCaseResult<List<String>, ErrorCode> {
    return when (this) {
        is UseCaseResult.Failure -> UseCaseResult.Failure(
            throwable = throwable,
            message = message,
            logLevel = logLevel,
            value = value?.body ?: ErrorCode.UNKNOWN,
        )
        is UseCaseResult.SuccessResult -> UseCaseResult.SuccessResult(value.blocklist.orEmpty())
    }
}
