/*
 * Sends a user-settings update through the service handle and turns the network result into a
 * UseCaseResult. A success passes through unchanged. A ResponseException or an HTTP error result
 * goes to handleHttpError, which logs the status, method, URL and body and tries to parse the body
 * as an ErrorCode. Any other exception is logged and returned as a Failure. Finally, an
 * ErrorResult result is rebuilt as a Failure carrying the parsed ErrorCode, or ErrorCode.UNKNOWN.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.ErrorCode
import unnamed.AppLogger
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.ServiceLocator4
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.UserSettingsResponse
import unnamed.requestMethod
import unnamed.requestUrl
import kotlin.coroutines.cancellation.CancellationException
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.HttpErrorDetails
import unnamed.Failure

internal suspend fun updateUserSettingsMeasured(
    requestScope: ServiceContext,
    serviceProvider: ServiceLocator4,
    requestBody: UserSettingsResponse
): UseCaseResult {
    val networkResult = serviceProvider.getServiceHandle().updateUserSettings(
        requestScope.id,
        requestBody
    )
    // Empty, so only 401, 403 and 404 count as expected; codes added here are also logged only as
    // warnings.
    val additionalExpectedCodes = emptyList<Int>()
    val result = when (networkResult) {
        is SuccessResult -> SuccessResult(networkResult.value)
        is ExceptionResult -> {
            val throwable = networkResult.cause
            // A ResponseException carries its HttpResponse, so it is handled like an HTTP error
            // rather than a plain exception.
            if (throwable is ResponseException) {
                handleHttpError(throwable.response, throwable, additionalExpectedCodes)
            } else {
                AppLogger.log("Network exception error=${throwable.message}", throwable, logLevelFor(throwable))
                // A throwable with a null message yields an empty failure message.
                Failure(throwable, throwable.message ?: "")
            }
        }
        is HttpErrorResult -> handleHttpError(networkResult.response, networkResult.cause, additionalExpectedCodes)
    }
    return when (result) {
        is ErrorResult -> {
            // Replace the error details with the parsed error body, or the empty body when none could be read
            val details = result.data as ErrorResult?
            val body = details?.body as ErrorCode? ?: ErrorCode.UNKNOWN
            Failure(result.throwable, result.message, body, result.metadata)
        }
        is SuccessResult -> result
    }
}

private suspend fun handleHttpError(
    response: HttpResponse,
    throwable: Throwable,
    additionalExpectedCodes: List<Int>
): UseCaseResult {
    val code = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // Expected client errors are only logged as warnings
    val expectedCodes = listOf(401, 403, 404) + additionalExpectedCodes
    // For example, a 404 logs at WARNING, while a 500 logs at whatever level logLevelFor picks for
    // the throwable.
    val level = if (response.isStatusIn(expectedCodes)) {
        LogLevel.WARNING
    } else {
        logLevelFor(throwable)
    }
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, throwable, level, HttpErrorDetails(method, code, url, errorBody))
    val parsed = try {
        val body = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ErrorCode>(body))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        // Other cancellations are rethrown so coroutine cancellation still reaches the caller.
        throw e
    } catch (e: Throwable) {
        // Unparseable or unreadable bodies are logged only as warnings and end up as a null body.
        AppLogger.log(throwable = e, level = LogLevel.WARNING)
        Result.failure(e)
    }
    // A body that fails to parse leaves a null body here, which the caller replaces with
    // ErrorCode.UNKNOWN.
    return Failure(message = message, value = ErrorResult(code, parsed.getOrNull()))
}
