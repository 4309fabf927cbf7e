/*
 * Deletes a call recording for an account through the data source's API and turns the outcome into
 * a Result<Unit>. executeRequest maps each RequestResult variant: success passes the response
 * through, HTTP errors and ResponseException go through httpFailure, and other exceptions are
 * logged and wrapped. httpFailure logs the status, method, URL and body, then tries to decode the
 * body as an ErrorCode. invoke then reduces any failure's value to that ErrorCode, with
 * ErrorCode.UNKNOWN as the default.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json

internal class DeleteCallRecordingHttpRequest(
    private val dataSource: CommunicationRemoteDataSourceImpl,
    private val deleteCallRecordingRequest: DeleteCallRecordingRequest,
) {
    /**
     * For example, a 404 whose body fails to decode is logged as a warning and carries a null
     * code, so it comes out here as ErrorCode.UNKNOWN.
     */
    suspend operator fun invoke(accountId: AccountId): Result<Unit> {
        return when (val result = executeRequest(accountId)) {
            is Result.Success -> result
            // Keeps only the parsed error code, falling back to the default one
            is Result.Failure -> Result.Failure(
                result.throwable,
                result.message,
                (result.value as ErrorResult<ErrorCode>?)?.body ?: ErrorCode.UNKNOWN,
                result.logLevel,
            )
        }
    }

    private suspend fun executeRequest(accountId: AccountId): Result<Unit> =
        when (val result = dataSource.api.deleteCallRecording(accountId.id, deleteCallRecordingRequest)) {
            is RequestResult.HttpRequestResponse.SuccessResult -> {
                Result.Success(result.response)
            }

            is RequestResult.HttpRequestResponse.HttpErrorResult -> {
                result.response.httpFailure(result.throwable)
            }

            is RequestResult.HttpRequestResponse.ExceptionResult -> {
                // A ResponseException still carries the server response, so it is reported like an
                // HTTP error and not as a bare network failure.
                if (result.throwable is ResponseException) {
                    result.throwable.response.httpFailure(result.throwable)
                } else {
                    AppLogger.log(
                        message = "Network exception error=${result.throwable.message}",
                        throwable = result.throwable,
                        logLevel = result.throwable.logLevel,
                    )
                    Result.Failure(result.throwable, result.throwable.message ?: "")
                }
            }
        }

    private suspend fun HttpResponse.httpFailure(throwable: Throwable?): Result<Unit> {
        val errorCodeValue = status.value
        val method = requestMethod
        val url = requestUrl
        // Expected client errors are only logged as warnings
        val logLevel = if (isStatusIn(listOf(401, 403, 404) + emptyList<Int>())) {
            LogLevel.WARNING
        } else {
            throwable.logLevel
        }
        val errorBodyString = bodyAsText()
        val message = "Network error code=$errorCodeValue, method= $method, url=$url, errorBody=$errorBodyString"
        AppLogger.logAtLevel(
            message = message,
            throwable = throwable,
            logLevel = logLevel,
            logOrigin = ErrorLogOrigin(method, errorCodeValue, url, errorBodyString),
        )
        // TimeoutCancellationException must be caught before CancellationException, which it
        // extends; a timeout then just leaves the code null, while any other cancellation is
        // rethrown so the coroutine still stops.
        val errorCode = try {
            val body = bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            json.decodeFromString<ErrorCode>(body)
        } catch (exception: TimeoutCancellationException) {
            AppLogger.logWarning(exception)
            null
        } catch (exception: CancellationException) {
            AppLogger.logWarning(exception)
            throw exception
        } catch (exception: Throwable) {
            AppLogger.log(throwable = exception, logLevel = LogLevel.WARNING)
            null
        }
        // No throwable is attached here; the value pairs the HTTP status with the decoded code,
        // which may be null, and invoke keeps only the code.
        return Result.Failure(message = message, value = ErrorResult(errorCodeValue, errorCode))
    }
}
