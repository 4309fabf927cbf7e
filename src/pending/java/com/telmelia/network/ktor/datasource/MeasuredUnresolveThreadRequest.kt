/*
 * Runs one unresolve-thread call for a fixed thread and turns its result into either a
 * ConsumedNetworkActionResponse or an ErrorResponse. HTTP error results and ResponseException
 * failures both go through errorResponse, which logs the request and wraps the status and a parsed
 * code in an ErrorBody. Other exceptions are logged and wrapped without a body. invoke then reads
 * that ErrorBody in a second pass to attach the error code.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import unnamed.AccountId
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ConsumedNetworkActionResponse
import unnamed.ErrorBody
import unnamed.ErrorCode
import unnamed.ErrorResponse
import unnamed.ExceptionResult
import unnamed.HttpErrorDetails
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.logLevel
import unnamed.requestMethod
import unnamed.requestUrl

/**
 * Calls the unresolve-thread endpoint, logs failed requests and maps the error body
 * to an [ErrorCode], falling back to [ErrorCode.DEFAULT].
 */
internal class MeasuredUnresolveThreadRequest(
    private val dataSource: CommunicationDataSource,
    private val threadId: String,
) {
    internal suspend operator fun invoke(
        accountId: AccountId,
    ): Any {
        // The service must be a CommunicationServiceImpl; any other implementation makes this cast
        // throw ClassCastException.
        val result = (dataSource.communicationService as CommunicationServiceImpl).unresolveThread(accountId.value, threadId)
        // Empty, so only 401, 403 and 404 are downgraded to warning-level logs.
        val expectedErrorCodes = emptyList<Int>()
        val response = when (result) {
            is SuccessResult -> ConsumedNetworkActionResponse(result.value)
            is HttpErrorResult -> result.response.errorResponse(result.cause, expectedErrorCodes)
            is ExceptionResult -> {
                val throwable = result.exception
                // A ResponseException still carries the server response, so it is handled like an
                // HTTP error result.
                if (throwable is ResponseException) {
                    throwable.response.errorResponse(throwable, expectedErrorCodes)
                } else {
                    AppLogger.log("Network exception error=${throwable.message}", throwable, throwable.logLevel())
                    // A null message becomes an empty string.
                    ErrorResponse(throwable, throwable.message ?: "")
                }
            }
        }
        return when (response) {
            is ErrorResponse -> {
                // Only errors built by errorResponse carry an ErrorBody; if the data or its body
                // is null, the code falls back to DEFAULT.
                val errorBody = response.data as ErrorBody?
                val errorCode = errorBody?.body as ErrorCode? ?: ErrorCode.DEFAULT
                // Rebuilt so the error code is attached while the cause, message and details are
                // kept.
                ErrorResponse(response.cause, response.message, errorCode, response.details)
            }
            is ConsumedNetworkActionResponse -> response
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun HttpResponse.errorResponse(exception: Throwable, expectedErrorCodes: List<Int>): ErrorResponse {
        val code = status.value
        val method = requestMethod()
        val url = requestUrl()
        val startString = "Network error code=$code, method= $method, url="
        val warningCodes = listOf(
            HttpStatusCode.Unauthorized.value,
            HttpStatusCode.Forbidden.value,
            HttpStatusCode.NotFound.value,
        ) + expectedErrorCodes
        // For example, status 404 logs at WARNING, while 500 uses the exception's own level.
        val logLevel =
            if (isStatusIn(warningCodes)) {
                LogLevel.WARNING
            } else {
                exception.logLevel()
            }
        val body = bodyAsText()
        val errorMessage = "$startString$url, errorBody=$body"
        AppLogger.logAtLevel(errorMessage, exception, logLevel, HttpErrorDetails(method, code, url, body))
        return ErrorResponse(message = errorMessage, data = ErrorBody(code, parseErrorCode(this)))
    }

    private suspend fun parseErrorCode(response: HttpResponse): ErrorCode? {
        return try {
            val body = response.bodyAsText()
            Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode>(body)
        } catch (exception: TimeoutCancellationException) {
            AppLogger.logWarningException(exception)
            null
        } catch (exception: CancellationException) {
            AppLogger.logWarningException(exception)
            // Other cancellations are rethrown so coroutine cancellation still propagates.
            throw exception
        } catch (throwable: Throwable) {
            // Any other failure, such as a body that is not valid ErrorCode JSON, is logged and
            // yields null.
            AppLogger.log(throwable = throwable, level = LogLevel.WARNING)
            null
        }
    }
}
