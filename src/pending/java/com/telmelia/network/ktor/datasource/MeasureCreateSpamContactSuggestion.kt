package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ServiceContext
import unnamed.CreateSpamContactSuggestionRequest
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.Success
import unnamed.SuccessResult
import unnamed.requestMethod
import unnamed.requestUrl
import kotlin.coroutines.cancellation.CancellationException
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.HttpErrorDetails
import unnamed.ErrorCode
import unnamed.Failure
import unnamed.AppLogger

internal suspend fun ContactRemoteDataSourceImpl.measureCreateSpamContactSuggestion(
    accountId: ServiceContext,
    body: CreateSpamContactSuggestionRequest,
): Any {
    val result = getApiService().createSpamContactSuggestion(accountId.id, body)
    val extraIgnoredCodes = emptyList<Int>()
    val dataResult: Any = when (result) {
        is SuccessResult -> SuccessResult(result.value)
        is ExceptionResult -> {
            val throwable = result.cause
            // A ResponseException still carries an HTTP response, so it is handled like an HTTP
            // error with its status and body.
            if (throwable !is ResponseException) {
                AppLogger.log("Network exception error=${throwable.message}", throwable, logLevelFor(throwable))
                // A null exception message becomes an empty string.
                Failure(throwable = throwable, message = throwable.message ?: "")
            } else {
                httpErrorResult(throwable.response, throwable, extraIgnoredCodes)
            }
        }
        is HttpErrorResult -> httpErrorResult(result.response, result.cause, extraIgnoredCodes)
    }
    // Replace the wrapped error body with the parsed error response, or its default when none was parsed
    return when (dataResult) {
        is ErrorResult<*> -> {
            // A null error body or null parsed body both fall back to ErrorCode.UNKNOWN.
            val errorResponse = (dataResult.errorBody as ErrorResult?)?.body as ErrorCode?
                ?: ErrorCode.UNKNOWN
            Failure(dataResult.throwable, dataResult.message, errorResponse, dataResult.details)
        }
        is SuccessResult<*> -> dataResult
        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun httpErrorResult(
    response: HttpResponse,
    throwable: Throwable,
    extraIgnoredCodes: List<Int>,
): ErrorResult<*> {
    val code = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // Expected client errors are only logged as warnings
    val ignoredCodes = listOf(401, 403, 404) + extraIgnoredCodes
    // For example, 404 logs as a warning, while 500 takes the level from the throwable.
    val logLevel = if (response.isStatusIn(ignoredCodes)) LogLevel.WARNING else logLevelFor(throwable)
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, throwable, logLevel, HttpErrorDetails(method, code, url, errorBody))
    val statusCode: Int? = code
    val parseLogLevel = LogLevel.WARNING
    val parsed = try {
        val text = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ErrorCode>(text))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        // Any other cancellation is rethrown so coroutine cancellation still propagates.
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = parseLogLevel)
        // A body that is not a valid ErrorResponse leaves the parsed body null, which the caller
        // turns into ErrorCode.UNKNOWN.
        Result.failure(e)
    }
    return Failure(message = message, value = ErrorResult(statusCode, parsed.getOrNull()))
}
