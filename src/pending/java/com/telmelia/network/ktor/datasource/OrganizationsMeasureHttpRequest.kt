/*
 * Fetches the organization list for the context's id through the service handle and turns the
 * outcome into either SuccessResult2 or Failure. Responses with an HTTP error, whether carried by
 * a ResponseException or an HttpErrorResult, go through handleErrorResult, which logs them and
 * tries to parse an ApiErrorBody. Other exceptions are logged and wrapped directly. Each Failure
 * is then rebuilt so its data slot holds an ApiErrorBody instead of the HttpErrorData wrapper.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.ApiErrorBody
import unnamed.AppLogger
import unnamed.Failure
import unnamed.FailedState3
import unnamed.HttpErrorData
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.NetworkErrorDetails
import unnamed.ServiceContext
import unnamed.ServiceLocator4
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.hasStatusIn
import unnamed.logLevelOf
import unnamed.requestMethodOf
import unnamed.requestUrlOf

internal suspend fun organizationsMeasureHttpRequest(context: ServiceContext, serviceLocator: ServiceLocator4): Any? {
    // The list is empty, so only 401, 403 and 404 are logged as warnings by handleErrorResult.
    val additionalWarningCodes = emptyList<Int>()
    val result = when (val res = ServiceLocator4.serviceHandleOf(serviceLocator).getOrgList(context.id)) {
        is SuccessResult ->
            SuccessResult2(res.data)

        is FailedState3 -> {
            val exception = res.exception
            // A ResponseException still carries its HTTP response, so the status and body can be
            // logged and parsed like an HttpErrorResult.
            if (exception is ResponseException) {
                exception.response.handleErrorResult(
                    exception = exception,
                    additionalWarningCodes = additionalWarningCodes
                )
            } else {
                AppLogger.log(
                    message = "Network exception error=${exception.message}",
                    throwable = exception,
                    level = logLevelOf(exception)
                )
                // This branch passes no data argument, so the mapping below falls back to
                // ApiErrorBody.DEFAULT when data is null.
                Failure(
                    cause = exception,
                    message = exception.message ?: ""
                )
            }
        }

        is HttpErrorResult ->
            res.response.handleErrorResult(
                exception = res.exception,
                additionalWarningCodes = additionalWarningCodes
            )
    }

    // Replace the raw error data with the parsed error body, falling back to the default body.
    return when (result) {
        is Failure -> {
            // Data is null or an HttpErrorData here; a null body from a failed parse also ends in
            // DEFAULT.
            val errorData = result.data as HttpErrorData?
            val body = errorData?.body as ApiErrorBody? ?: ApiErrorBody.DEFAULT
            Failure(result.cause, result.message, body, result.details)
        }
        is SuccessResult2 -> result
        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun HttpResponse.handleErrorResult(
    exception: Throwable,
    additionalWarningCodes: List<Int>
): Failure {
    val code = status.value
    val method = requestMethodOf(this)
    val url = requestUrlOf(this)
    // For example, a 404 gives WARNING, while a 500 takes its level from logLevelOf(exception).
    val warningCodes = listOf(401, 403, 404) + additionalWarningCodes
    // Expected client errors are logged as warnings only.
    val level = if (hasStatusIn(this, warningCodes)) {
        LogLevel.WARNING
    } else {
        logLevelOf(exception)
    }
    // The raw body text goes into the log message even when it is not valid ApiErrorBody JSON.
    val errorBody = bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, exception, level, NetworkErrorDetails(method, code, url, errorBody))
    val statusCode: Int? = code
    val errorBodyLevel = LogLevel.WARNING
    // Parse the error body; a failed parse is logged and yields no body.
    val parsedBody = try {
        val body = bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ApiErrorBody>(body))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        // Other cancellations are rethrown so coroutine cancellation still propagates.
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = errorBodyLevel)
        Result.failure(e)
    }
    return Failure(
        message = message,
        data = HttpErrorData(statusCode, parsedBody.getOrNull())
    )
}
