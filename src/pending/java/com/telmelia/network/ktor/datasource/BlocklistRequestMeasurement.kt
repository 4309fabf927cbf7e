/*
 * Fetches an account's blocklist through the account service and turns the outcome into a
 * UseCaseResult. A successful body yields its blocklist, while exceptions and HTTP errors pass
 * through toFailureResult and httpConstructFaiulure. Those helpers log the error and build a
 * Failure. For HTTP errors, that Failure holds the status code and an error code decoded from the
 * response body.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun measureBlocklistRequest(
    serviceLocator: ServiceLocator,
    accountId: AccountId,
): UseCaseResult {
    val result = when (val result = (serviceLocator.accountService as AccountServiceImpl).getBlocklist(accountId.id)) {
        is SuccessResult -> Success(result.body)
        is ExceptionResult -> result.cause.toFailureResult()
        is HttpErrorResult -> result.response.httpConstructFaiulure(result.cause, emptyList())
    }

    val parsedResult = when (result) {
        is Failure -> {
            // The failure value is read as an ErrorResult; if it or its body is null,
            // ErrorCode.UNKNOWN is used instead.
            val error = result.value as ErrorResult?
            result.copy(value = error?.body ?: ErrorCode.UNKNOWN)
        }

        is Success -> {
            // A missing blocklist becomes an empty list.
            Success((result.value).blocklist ?: emptyList())
        }
    }

    return parsedResult
}

internal suspend fun Throwable.toFailureResult(): UseCaseResult =
    if (this is ResponseException) {
        response.httpConstructFaiulure(this, emptyList())
    } else {
        AppLogger.log("Network exception error=$message", this, logLevel())
        // The message is empty when the throwable has none.
        Failure(cause = this, errorMessage = message.orEmpty())
    }

internal suspend fun HttpResponse.httpConstructFaiulure(
    cause: Throwable,
    ignoredErrors: List<Int>,
): UseCaseResult {
    val code = status.value
    val method = requestMethod
    val url = requestUrl
    // 401, 403 and 404 always log at WARNING, and callers can only add codes; a 500 logs at
    // cause.logLevel().
    val ignoredErrors = listOf(401, 403, 404) + ignoredErrors
    val logLevel = if (isStatusIn(ignoredErrors)) LogLevel.WARNING else cause.logLevel()
    val errorBody = bodyAsText()
    val errorMessage = buildString {
        append("Network error code=$code, method= $method, url=$url")
        append(", errorBody=$errorBody")
    }
    AppLogger.log(
        message = errorMessage,
        cause = cause,
        level = logLevel,
        details = HttpErrorDetails(method, code, url, errorBody),
    )

    // Timeouts and parse failures leave the error code empty; other cancellations propagate.
    val errorCode: ErrorCode? = try {
        val body = bodyAsText()
        // Unknown keys are skipped and invalid values coerced, so extra body fields don't fail
        // decoding.
        Json {
            ignoreUnknownKeys = true
            this.coerceInputValues = true
        }.decodeFromString<ErrorCode>(body)
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        null
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(cause = e, level = LogLevel.WARNING)
        null
    }

    // The status code is kept even when errorCode is null.
    return Failure(
        errorMessage = errorMessage,
        value = ErrorResult(code, errorCode),
    )
}
