package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.ErrorCode
import unnamed.AppLogger
import unnamed.Failure
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.ServiceLocator4
import unnamed.SuccessResult
import unnamed.Success
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.logLevelFor
import unnamed.HttpErrorDetails
import unnamed.ErrorResult

/**
 * Returns Success with the org list, or Failure whose data is an ErrorCode. Both error
 * branches and ResponseException share handleErrorResult, so every HTTP error is logged and parsed
 * the same way.
 */
internal suspend fun organizationsMeasureHttpRequest(context: ServiceContext, serviceLocator: ServiceLocator4): Any? {
    val additionalWarningCodes = emptyList<Int>()
    val result = when (val res = ServiceLocator4.serviceHandleOf(serviceLocator).getOrgList(context.id)) {
        is SuccessResult ->
            Success(res.value)

        is ExceptionResult -> {
            val exception = res.cause
            // A ResponseException carries the HTTP response, so it gets the status-aware logging
            // and body parsing rather than the generic network log.
            if (exception is ResponseException) {
                exception.response.handleErrorResult(
                    exception = exception,
                    additionalWarningCodes = additionalWarningCodes
                )
            } else {
                AppLogger.log(
                    message = "Network exception error=${exception.message}",
                    throwable = exception,
                    level = logLevelFor(exception)
                )
                // A null exception message becomes an empty string.
                Failure(
                    cause = exception,
                    message = exception.message ?: ""
                )
            }
        }

        is HttpErrorResult ->
            res.response.handleErrorResult(
                exception = res.cause,
                additionalWarningCodes = additionalWarningCodes
            )
    }

    // Replace the raw error data with the parsed error body, falling back to the default body.
    return when (result) {
        is Failure -> {
            // Null data, or data with no parsed body, falls back to ErrorCode.UNKNOWN.
            val errorData = result.value as ErrorResult?
            val body = errorData?.body as ErrorCode? ?: ErrorCode.UNKNOWN
            Failure(result.throwable, result.message, body, result.logLevel)
        }
        is Success -> result
        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun HttpResponse.handleErrorResult(
    exception: Throwable,
    additionalWarningCodes: List<Int>
): Failure {
    val code = status.value
    val method = this.requestMethod()
    val url = this.requestUrl()
    // 401, 403 and 404 are always warnings; callers can only add codes to this list.
    val warningCodes = listOf(401, 403, 404) + additionalWarningCodes
    // Expected client errors are logged as warnings only.
    val level = if (this.isStatusIn(warningCodes)) {
        LogLevel.WARNING
    } else {
        logLevelFor(exception)
    }
    val errorBody = bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, exception, level, HttpErrorDetails(method, code, url, errorBody))
    val statusCode: Int? = code
    val errorBodyLevel = LogLevel.WARNING
    // Parse the error body; a failed parse is logged and yields no body.
    val parsedBody = try {
        val body = bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ErrorCode>(body))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = errorBodyLevel)
        Result.failure(e)
    }
    // Data holds the status code and the parsed body, or null when parsing failed.
    return Failure(
        message = message,
        data = ErrorResult(statusCode, parsedBody.getOrNull())
    )
}
