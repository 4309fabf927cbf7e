/*
 * Calls the service's resolveThread with the scope's token and turns the response into a result. A
 * success body becomes a SuccessResult. HTTP errors and exceptions are logged through AppLogger
 * and become an ErrorResult. Both HTTP error paths read the body as text for the log, then
 * parseErrorBody reads it again to decode it as ErrorBody JSON. A final step rebuilds every
 * ErrorResult so its data slot holds the decoded ErrorBody, or ErrorBody.DEFAULT when none was
 * decoded.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorBody
import unnamed.ErrorResult
import unnamed.ExceptionResponse
import unnamed.HttpErrorData
import unnamed.HttpErrorMeta
import unnamed.HttpErrorResponse
import unnamed.RequestScope
import unnamed.SuccessResponse
import unnamed.SuccessResult
import unnamed.isIgnoredStatus
import unnamed.logLevelToUse
import java.util.concurrent.CancellationException

internal suspend fun measureResolveThread(
    datasource: CommunicationDataSource,
    threadId: String,
    context: RequestScope
) = when (val response = datasource.service.resolveThread(context.token, threadId)) {
    is SuccessResponse -> SuccessResult(response.body)
    is ExceptionResponse -> when (val exception = response.throwable) {
        is ResponseException -> {
            // A ResponseException carries the failed HttpResponse, so it is handled like
            // HttpErrorResponse: status, method and URL feed both the log message and
            // HttpErrorMeta.
            val errorResponse = exception.response
            val statusCode = errorResponse.status.value
            val method = errorResponse.request.method
            val url = errorResponse.request.url.toString()
            // Expected statuses are only logged as warnings
            val logLevel = if (errorResponse.isIgnoredStatus(listOf(401, 403, 404))) {
                LogLevel.WARNING
            } else {
                // For other statuses the level comes from the exception itself through
                // logLevelToUse.
                exception.logLevelToUse()
            }
            // The body read here goes only into the log; parseErrorBody reads it again for
            // decoding.
            val errorBody = errorResponse.bodyAsText()
            val errorBodyMessage =
                "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
            AppLogger.log(
                errorMessage = errorBodyMessage,
                throwable = exception,
                logLevel = logLevel,
                meta = HttpErrorMeta(
                    method = method,
                    code = statusCode,
                    url = url,
                    errorBody = errorBody
                )
            )
            parseErrorBody(
                errorBodyMessage = errorBodyMessage,
                statusCode = statusCode,
                response = errorResponse
            )
        }

        else -> {
            // Exceptions without an HTTP response have no status or body, so only the message is
            // logged. The result carries no data, and the final step fills in ErrorBody.DEFAULT.
            AppLogger.log(
                errorMessage = "Network exception error=${exception.message}",
                throwable = exception,
                logLevel = exception.logLevelToUse()
            )

            // orEmpty turns a null exception message into an empty string.
            ErrorResult<HttpErrorData<ErrorBody>, Nothing>(
                exception = exception,
                errorMessage = exception.message.orEmpty()
            )
        }
    }

    is HttpErrorResponse -> {
        // Same steps as the ResponseException branch, except that the log level falls back to the
        // response's own throwable.
        val errorResponse = response.response
        val statusCode = errorResponse.status.value
        val method = errorResponse.request.method
        val url = errorResponse.request.url.toString()
        // Expected statuses are only logged as warnings
        val logLevel = if (errorResponse.isIgnoredStatus(listOf(401, 403, 404))) {
            LogLevel.WARNING
        } else {
            response.throwable.logLevelToUse()
        }
        val errorBody = errorResponse.bodyAsText()
        val errorBodyMessage =
            "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
        AppLogger.log(
            errorMessage = errorBodyMessage,
            throwable = response.throwable,
            logLevel = logLevel,
            meta = HttpErrorMeta(
                method = method,
                code = statusCode,
                url = url,
                errorBody = errorBody
            )
        )
        parseErrorBody(
            errorBodyMessage = errorBodyMessage,
            statusCode = statusCode,
            response = errorResponse
        )
    }
}.let { result ->
    // Error results carry the parsed error body, or the default one when none could be read
    when (result) {
        is ErrorResult<*, *> -> ErrorResult(
            result.exception,
            result.errorMessage,
            (result.data as HttpErrorData<*>?)?.responseErrorBody as ErrorBody? ?: ErrorBody.DEFAULT,
            result.meta
        )

        else -> result
    }
}

/**
 * Returns an ErrorResult without an exception, whose data pairs the status code with the decoded
 * body, or with null when decoding failed.
 */
private suspend fun parseErrorBody(
    errorBodyMessage: String,
    statusCode: Int,
    response: HttpResponse
): ErrorResult<HttpErrorData<ErrorBody>, Nothing> {
    val errorBodyModel = try {
        Json {
            // Unknown keys are ignored so extra fields in the server's JSON do not make decoding
            // fail.
            ignoreUnknownKeys = true
        }.decodeFromString<ErrorBody>(response.bodyAsText())
    } catch (timeoutException: TimeoutCancellationException) {
        // TimeoutCancellationException is a subtype of CancellationException, so it must be caught
        // first. A timeout is logged and treated as an unreadable body instead of cancelling the
        // caller.
        AppLogger.logCancellation(timeoutException)
        null
    } catch (cancellationException: CancellationException) {
        AppLogger.logCancellation(cancellationException)
        // Any other cancellation is rethrown so that coroutine cancellation still propagates.
        throw cancellationException
    } catch (throwable: Throwable) {
        // Any other failure, such as malformed JSON, is logged as a warning and yields a null
        // body.
        AppLogger.log(throwable = throwable, logLevel = LogLevel.WARNING)
        null
    }

    return ErrorResult<HttpErrorData<ErrorBody>, Nothing>(
        errorMessage = errorBodyMessage,
        data = HttpErrorData(
            responseCode = statusCode,
            responseErrorBody = errorBodyModel
        )
    )
}
