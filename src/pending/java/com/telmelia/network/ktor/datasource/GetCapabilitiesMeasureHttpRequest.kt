/*
 * Fetches the capabilities of an account from the current session's billing service and turns the
 * network result into a Success or a Failure. HTTP error results and ResponseException causes both
 * go through httpFailure, which logs the request details and tries to decode the response body as
 * a WebErrorCode. The entry point then cuts such a Failure's value from ErrorInfo down to that
 * code, using Unknown when none was decoded. Other exceptions are logged at a level taken from the
 * exception and become a Failure built only from their message.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.BillingServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.BillingService
import unnamed.ErrorDetails
import unnamed.ErrorInfo
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfig
import unnamed.Logger
import unnamed.NetworkResult
import unnamed.SocketRoutesInstaller
import unnamed.Success
import unnamed.SuccessResult
import unnamed.WebErrorCode
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

internal suspend fun SocketRoutesInstaller.getCapabilitiesMeasureHttpRequest(
    accountId: AccountId,
) = run {
    // Both casts throw ClassCastException if the session's service is not a BillingServiceImpl.
    val service = sessionRepository.serviceFor(requestContextProvider.provide()) as BillingService
    // No extra accepted codes are passed, so httpFailure lowers the log level to warning only for
    // 401, 403 and 404.
    val result =
        (service as BillingServiceImpl)
            .getCapabilities(accountId.id)
            .toCapabilitiesResult(acceptedErrorCodes = emptyList())
    when (result) {
        is Failure -> {
            // Replace the HTTP error details with the decoded error code, falling back to Unknown.
            val errorCode = (result.value as ErrorInfo?)?.body as WebErrorCode? ?: WebErrorCode.Unknown
            // Throwable, message and log level carry over unchanged, so only the value differs
            // from the mapped result.
            Failure(
                throwable = result.throwable,
                message = result.message,
                value = errorCode,
                logLevel = result.logLevel,
            )
        }
        is Success -> result
    }
}

private suspend fun NetworkResult<*>.toCapabilitiesResult(
    acceptedErrorCodes: List<Int>,
) =
    when (this) {
        is SuccessResult -> Success(value)
        is ExceptionResult ->
            if (cause is ResponseException) {
                httpFailure(
                    response = cause.response,
                    e = cause,
                    errorCodesToSuppress = acceptedErrorCodes,
                )
            } else {
                Logger.logAtLevelWithDefaults(
                    message = "Network exception error=${cause.message}",
                    error = cause,
                    logLevel = cause.logLevelFor(),
                )

                // An exception with no message yields an empty message string.
                Failure(
                    throwable = cause,
                    message = cause.message.orEmpty(),
                )
            }
        is HttpErrorResult ->
            httpFailure(
                response = response,
                e = cause,
                errorCodesToSuppress = acceptedErrorCodes,
            )
    }

private suspend fun httpFailure(
    response: HttpResponse,
    e: Throwable,
    errorCodesToSuppress: List<Int>,
): Failure {
    val status = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    val logLevel =
        if (response.isStatusIn(listOf(401, 403, 404) + errorCodesToSuppress)) {
            LogLevel.WARNING
        } else {
            e.logLevelFor()
        }
    val errorBody = response.bodyAsText()
    val message = "Network error code=$status, method= $method, url=$url, errorBody=$errorBody"

    Logger.logAtLevel(
        message = message,
        error = e,
        logLevel = logLevel,
        data =
            ErrorDetails(
                method = method,
                status = status,
                url = url,
                errorBody = errorBody,
            ),
    )

    return Failure(
        message = message,
        value = ErrorInfo(httpCode = status, body = response.errorCode().getOrNull()),
    )
}

// Decodes the response body as an error code; plain cancellations are rethrown.
private suspend fun HttpResponse.errorCode(): Result<WebErrorCode> =
    try {
        val errorBody = bodyAsText()
        val json = Json(builderAction = JsonConfig(false))
        Result.success(json.decodeFromString<WebErrorCode>(errorBody))
    } catch (error: TimeoutCancellationException) {
        // This catch must come before the CancellationException one because a timeout is a
        // subclass of it; here a timeout becomes a failure instead of being rethrown.
        Logger.logWarningException(error)
        Result.failure(error)
    } catch (error: CancellationException) {
        Logger.logWarningException(error)
        // Rethrowing keeps coroutine cancellation in effect instead of turning it into an ordinary
        // failure.
        throw error
    } catch (error: Throwable) {
        // Any other error, such as a body that is not valid JSON for WebErrorCode, is logged as a
        // warning and returned as a failure.
        Logger.logAtLevelWithDefaults(
            error = error,
            logLevel = LogLevel.WARNING,
        )
        Result.failure(error)
    }
