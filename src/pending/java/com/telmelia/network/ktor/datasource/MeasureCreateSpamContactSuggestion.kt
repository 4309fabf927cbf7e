/*
 * Calls the create-spam-contact-suggestion endpoint and turns its network outcome into a
 * SuccessResult or an ErrorResult, logging every failure. A success passes through unchanged. A
 * non-HTTP exception becomes an ErrorResult carrying the exception's message. HTTP errors, whether
 * reported directly or wrapped in a ResponseException, go through httpErrorResult, which logs them
 * and tries to parse the body as an ErrorResponse. The parsed response then replaces the error
 * body, with ErrorResponse.DEFAULT used when none was parsed.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.CreateSpamContactSuggestionRequest
import unnamed.ErrorResponse
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.HttpErrorMetadata
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.Logger
import unnamed.NetworkErrorBody
import unnamed.NetworkSuccess
import unnamed.SuccessResult
import unnamed.hasStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ContactRemoteDataSourceImpl.measureCreateSpamContactSuggestion(
    accountId: AccountId,
    body: CreateSpamContactSuggestionRequest,
): Any {
    val result = getApiService().createSpamContactSuggestion(accountId.id, body)
    // Kept empty, so only 401, 403 and 404 are downgraded to warnings.
    val extraIgnoredCodes = emptyList<Int>()
    val dataResult: Any = when (result) {
        is NetworkSuccess -> SuccessResult(result.value)
        is ExceptionResult -> {
            val throwable = result.throwable
            if (throwable !is ResponseException) {
                Logger.log("Network exception error=${throwable.message}", throwable, throwable.toLogLevel())
                // A null exception message becomes an empty string, and since no error body is
                // set, ErrorResponse.DEFAULT is used later.
                ErrorResult(throwable = throwable, message = throwable.message ?: "")
            } else {
                // A ResponseException carries its response, so it is handled exactly like an HTTP
                // error result.
                httpErrorResult(throwable.response, throwable, extraIgnoredCodes)
            }
        }
        is HttpErrorResult -> httpErrorResult(result.response, result.throwable, extraIgnoredCodes)
    }
    // Replace the wrapped error body with the parsed error response, or its default when none was parsed
    return when (dataResult) {
        is ErrorResult<*> -> {
            val errorResponse = (dataResult.errorBody as NetworkErrorBody<*>?)?.body as ErrorResponse?
                ?: ErrorResponse.DEFAULT
            ErrorResult(dataResult.throwable, dataResult.message, errorResponse, dataResult.details)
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
    // For example, a 404 logs at WARNING, while a 500 uses the level derived from the throwable.
    val logLevel = if (response.hasStatusIn(ignoredCodes)) LogLevel.WARNING else throwable.toLogLevel()
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    Logger.log(message, throwable, logLevel, HttpErrorMetadata(method, code, url, errorBody))
    val statusCode: Int? = code
    val parseLogLevel = LogLevel.WARNING
    val parsed = try {
        val text = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ErrorResponse>(text))
    } catch (e: TimeoutCancellationException) {
        Logger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        Logger.logCancellation(e)
        // Other cancellations are rethrown so coroutine cancellation still propagates.
        throw e
    } catch (e: Throwable) {
        Logger.log(throwable = e, level = parseLogLevel)
        Result.failure(e)
    }
    // A failed parse leaves a null body, which the caller replaces with ErrorResponse.DEFAULT.
    return ErrorResult(message = message, errorBody = NetworkErrorBody(statusCode, parsed.getOrNull()))
}
