/*
 * Marks account alerts as opened through the account service and turns the service's network
 * result into a use-case result. Successes pass through unchanged. HTTP failures are logged with
 * method, URL and body, and their body is decoded into an ErrorCode wrapped in an ErrorResult;
 * this covers both reported response failures and thrown ResponseExceptions. Other exceptions are
 * logged and become a Failure that carries the exception. alertOpened then unwraps the ErrorResult
 * so callers receive the ErrorCode itself, or ErrorCode.EMPTY.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountService
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.ErrorLogParams
import unnamed.ErrorResult
import unnamed.FailedState
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.NetworkResult
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.isStatusIn
import unnamed.logLevel
import unnamed.requestMethod
import unnamed.requestUrl

class AccountRemoteDataSourceImpl(
    private val accountService: AccountService,
) {

    suspend fun alertOpened(
        alertIds: ArrayList<String>
    ) = measureHttpRequest { context ->
        when (val result = accountService
            .alertMarkOpened(context.userId, alertIds)
            .mapToUseCaseResult()
        ) {
            is Failure -> {
                // Replace the error wrapper with its decoded content, or the default error code
                val content = (result.value as ErrorResult?)?.content as ErrorCode? ?: ErrorCode.EMPTY
                // Only the value is swapped; throwable, message and details are carried over from
                // the mapped failure.
                Failure(result.throwable, result.message, content, result.details)
            }
            is Success -> result
        }
    }
}

@Suppress("ReturnCount")
private suspend inline fun NetworkResult.mapToUseCaseResult(
    extraSkippableStatuses: List<Int> = emptyList()
): UseCaseResult =
    when (val networkResult = this) {
        is SuccessResult -> Success(networkResult.value)
        is HttpResponseFailure -> {
            // A failure reported by status, not by exception, uses the response and throwable
            // stored in the failure.
            networkResult.toFailureFromHttpError(extraSkippableStatuses)
        }
        is FailedState -> {
            when (val failedThrowable = networkResult.cause) {
                is ResponseException -> {
                    // A ResponseException carries its response, so it gets the same logging and
                    // body decoding as a status failure.
                    failedThrowable.response.toFailureFromHttpError(extraSkippableStatuses, failedThrowable)
                }
                else -> {
                    // Exceptions without a response have no body to decode, so the Failure gets no
                    // error content and an empty message when the exception has none.
                    val message = "Network exception error=${failedThrowable.message}"
                    AppLogger.logAtLevel(message, failedThrowable, failedThrowable.logLevel())
                    Failure(throwable = failedThrowable, message = failedThrowable.message.orEmpty())
                }
            }
        }
    }

private suspend inline fun HttpResponseFailure.toFailureFromHttpError(
    extraSkippableStatuses: List<Int>,
): Failure {
    return httpResponse.toFailureFromHttpError(extraSkippableStatuses, throwable)
}

private suspend inline fun HttpResponse.toFailureFromHttpError(
    extraSkippableStatuses: List<Int>,
    throwable: Throwable,
): Failure {
    val code = status.value
    val method = requestMethod()
    val url = requestUrl()
    // These statuses are only logged as warnings
    val statusesToIgnore = listOf(401, 403, 404) + extraSkippableStatuses
    // For example, 404 is logged as WARNING, while 500 takes its level from the throwable.
    val level = if (isStatusIn(statusesToIgnore)) {
        LogLevel.WARNING
    } else {
        throwable.logLevel()
    }
    val errorBody = this.bodyAsText()
    val logParams = ErrorLogParams(method = method, code = code, url = url, errorBody = errorBody)
    val message = "Network error code=${code}, method= ${method}, url=${url}, errorBody=${errorBody}"
    AppLogger.logAtLevel(message, throwable, level, logParams)

    val content: ErrorCode? = try {
        // The body is read a second time here; unknown JSON keys are ignored.
        Json { ignoreUnknownKeys = true }.decodeFromString(ErrorCode.serializer(), this.bodyAsText())
    } catch (error: TimeoutCancellationException) {
        AppLogger.logWarningException(
            error
        )
        null
    } catch (error: CancellationException) {
        AppLogger.logWarningException(
            error
        )
        // Other cancellations are rethrown so that coroutine cancellation still propagates.
        throw error
    } catch (error: Throwable) {
        // Any other decode error, such as a non-JSON body, leaves the content null.
        AppLogger.logAtLevel(throwable = error, level = LogLevel.WARNING)
        null
    }

    val body = ErrorResult(
        code = code,
        content = content
    )

    return Failure(
        value = body,
        message = message,
    )
}
