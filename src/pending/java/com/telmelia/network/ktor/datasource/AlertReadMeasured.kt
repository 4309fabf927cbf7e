/*
 * Marks alert ids as read for an account and turns the service's three result kinds into one
 * success-or-failure result. Failures from HTTP responses go through handleError, which logs the
 * status, method, url and body and then tries to parse the body as an ErrorCode; other exceptions
 * are logged and wrapped directly.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import unnamed.AccountId
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ModelUtils
import unnamed.ModelUtils2
import unnamed.NetworkResult
import unnamed.ServiceLocator4
import unnamed.StringUtils
import unnamed.SuccessResult
import unnamed.UnaryFailureResult
import unnamed.UnarySuccessResult

suspend fun alertReadMeasured(accountId: AccountId, ids: ArrayList<String>, locator: ServiceLocator4): NetworkResult<Unit> {
    // The cast fails with ClassCastException if the locator holds a different AccountService
    // implementation.
    val service = locator.accountService as AccountServiceImpl
    val measured: NetworkResult<Unit> = when (val result = service.alertMarkRead(accountId.id, ids)) {
        is SuccessResult -> UnarySuccessResult(result.data)
        is ExceptionResult -> {
            // A ResponseException inside an ExceptionResult still has a response, so it is handled
            // like an HttpErrorResult.
            when (val error = result.throwable) {
                is ResponseException -> error.response.handleError(error, emptyList())
                else -> {
                    // The log level comes from the throwable itself, not from any status code.
                    AppLogger.logAtLevelWithDefaults("Network exception error=${error.message}", error, ModelUtils.logLevelFor(error))
                    UnaryFailureResult(
                        cause = error,
                        message = error.message.orEmpty()
                    )
                }
            }
        }
        is HttpErrorResult -> result.response.handleError(result.throwable, emptyList())
    }
    // A failure carries the parsed error body, falling back to the default error code
    return when (measured) {
        is UnaryFailureResult -> UnaryFailureResult(
            measured.cause,
            measured.message,
            ((measured.errorResult as ErrorResult?)?.error as ErrorCode?) ?: ErrorCode.DEFAULT,
            measured.details,
        )
        is UnarySuccessResult -> measured
    }
}

private suspend fun HttpResponse.handleError(
    throwable: Throwable,
    ignoreStatusCodes: List<Int> = emptyList(),
): UnaryFailureResult<Unit> {
    val statusCode = status.value
    val method = request.method
    val url = request.url.toString()
    // A 401, 403 or 404, or any code in ignoreStatusCodes, is logged only as WARNING; e.g. a 500
    // takes its level from the throwable. Both call sites pass an empty list here.
    val level = if (ModelUtils2.hasStatusIn(this, listOf(401, 403, 404) + ignoreStatusCodes)) LogLevel.WARNING else ModelUtils.logLevelFor(throwable)
    val errorBody = bodyAsText()
    val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
    // The lambda builds a crash-report key such as "POST - 500 - url - body" from the same values
    // as the log message.
    AppLogger.logAtLevel(message, throwable, level) { StringUtils.logCrashlyticsKey(method.value +" - "+statusCode.toString() +" - "+ url +" - "+errorBody)
    }
    // The body is read again and parsed as the server's error payload
    val noNetworkErrorCode: ErrorCode? = try {
        val body = bodyAsText()
        Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode>(body)
    } catch (e: TimeoutCancellationException) {
        AppLogger.logWarningException(e)
        null
    } catch (e: CancellationException) {
        AppLogger.logWarningException(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.logAtLevelWithDefaults(cause = e, level = LogLevel.WARNING)
        null
    }
    // A null error code here becomes ErrorCode.DEFAULT in alertReadMeasured.
    return UnaryFailureResult(
        message = message,
        errorResult = ErrorResult(statusCode, noNetworkErrorCode)
    )
}
