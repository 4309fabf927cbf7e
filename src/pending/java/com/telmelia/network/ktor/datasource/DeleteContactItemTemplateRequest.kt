/*
 * Deletes a contact item template through the provider's service and turns the outcome into a
 * ServiceResult<Unit>. invoke calls request with an empty accept list, then rebuilds any Failure
 * so its code holder is the decoded ErrorCode2, or UNKNOWN when there is none. request sends
 * success straight through and logs and fails other exceptions directly. HTTP errors go to
 * handleHttpError, which logs at a chosen level and builds a Failure holding the status code and
 * the decoded error body.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.FailedState3
import unnamed.HttpResponseFailure
import unnamed.ServiceContext
import unnamed.ServiceResult
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

class DeleteContactItemTemplateRequest(
    private val provider: ContactRemoteDataSourceImpl,
    private val endpoint: String
) {
    suspend operator fun invoke(context: ServiceContext): ServiceResult<Unit> {
        // With an empty accept list, only 401, 403 and 404 count as warning-level statuses.
        val result = request(context, emptyList())
        // When the code holder or its decoded error is null, the rebuilt Failure falls back to
        // ErrorCode2.UNKNOWN.
        return when (result) {
            is Failure ->
                Failure(
                    throwable = result.throwable,
                    message = result.message,
                    codeHolder =
                        (result.codeHolder as ErrorResult?)?.error
                            ?: ErrorCode2.UNKNOWN,
                    details = result.details
                )

            is SuccessResult2 ->
                result
        }
    }

    private suspend fun request(
        context: ServiceContext,
        accept: List<Int>
    ): ServiceResult<Unit> =
        when (
            val result =
                with(provider) {
                    createService().deleteTemplate(context.id, endpoint)
                }
        ) {
            is SuccessResult ->
                SuccessResult2(result.value)

            is FailedState3 ->
                result.cause.let { cause ->
                    if (cause !is ResponseException) {
                        // A cause that is not a ResponseException carries no response to read, so
                        // only the exception is logged.
                        AppLogger.logAtLevel(
                            "Network exception error=${cause.message}",
                            cause,
                            cause.logLevelFor()
                        )
                        // The exception's message, or an empty string, becomes the failure
                        // message.
                        Failure(cause, cause.message.orEmpty())
                    } else {
                        // A ResponseException carries its response, so it is handled the same way
                        // as an HTTP failure.
                        handleHttpError(cause.response, cause, accept)
                    }
                }

            is HttpResponseFailure ->
                handleHttpError(result.response, result.cause, accept)
        }

    private suspend fun handleHttpError(
        response: HttpResponse,
        cause: Throwable,
        accept: List<Int>
    ): ServiceResult<Unit> {
        val httpCode =
            response
                .status
                .value
        val method =
            response
                .requestMethod()
        val path =
            response
                .requestUrl()
        // For example, with an empty accept list a 404 is logged as a warning, while a 500 takes
        // its level from cause.logLevelFor().
        val logAsWarning =
            response
                .isStatusIn(
                    listOf(
                        HttpStatusCode.Unauthorized.value,
                        HttpStatusCode.Forbidden.value,
                        HttpStatusCode.NotFound.value
                    ).plus(accept)
                )
        val logLevel =
            if (logAsWarning) {
                LogLevel.WARNING
            } else {
                cause.logLevelFor()
            }
        // The body is read here for the log, and parseBody reads it again to decode it.
        val body =
            response
                .bodyAsText()
        val message = "Network error code=$httpCode, method= $method, url=$path, errorBody=$body"
        AppLogger.logAtLevel(
            message,
            cause,
            logLevel,
            (
                ErrorLogOrBackspaceHandler(
                    method,
                    httpCode,
                    path,
                    body
                )
            )
        )
        // The code holder pairs the HTTP status with the decoded body, which is null when decoding
        // failed.
        return Failure(
            message = message,
            codeHolder = ErrorResult(httpCode, parseBody(response))
        )
    }

    // Reads the error body again and decodes it into a structured error code.
    private suspend fun parseBody(response: HttpResponse): ErrorCode2? =
        try {
            val body = response.bodyAsText()
            // Unknown keys are ignored, so extra fields in the error body do not stop decoding.
            Json { ignoreUnknownKeys = true }.decodeFromString<ErrorCode2>(body)
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // caught first; a timeout yields null instead of cancelling the caller.
            AppLogger.logCancellation(e)
            null
        } catch (e: CancellationException) {
            // Any other cancellation is rethrown so coroutine cancellation still reaches the
            // caller.
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as a malformed body, is logged as a warning and yields null.
            AppLogger.logAtLevel(cause = e, level = LogLevel.WARNING)
            null
        }
}
