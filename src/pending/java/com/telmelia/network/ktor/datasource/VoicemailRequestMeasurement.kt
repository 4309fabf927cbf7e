/*
 * Turns the outcome of a create-voicemail call into a success or error result, logging every
 * failure on the way. A success is wrapped as it is. A ResponseException failure and an HTTP error
 * response both go through measureHttpErrorResponse, which picks a log level from the status code
 * and tries to parse the body as ErrorResponse. Any other exception is logged and wrapped with its
 * message. The final error result then carries the parsed ErrorResponse in its data slot in place
 * of the HTTP payload.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import unnamed.AccountContext
import unnamed.AccountRemoteSource
import unnamed.AppLogger
import unnamed.CreateVoicemailRequest
import unnamed.ErrorResponse
import unnamed.ErrorResult
import unnamed.HttpErrorPayload
import unnamed.NetworkErrorDetails
import unnamed.NetworkFailure
import unnamed.NetworkHttpError
import unnamed.NetworkSuccess
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel

/**
 * The route selects the service, which is cast to AccountServiceImpl, and only the id of accountId
 * reaches the call.
 */
private suspend fun measureVoicemailRequest(accountId: AccountContext, route: AccountRemoteSource, request: CreateVoicemailRequest): Any {
    val networkResult = (AccountRemoteSource.getService(route) as AccountServiceImpl).createVoicemail(accountId.id, request)
    // With no extra statuses excluded, only 401, 403 and 404 are logged as warnings below.
    val excludedHttpStatuses = emptyList<Int>()
    val result = when (networkResult) {
        is NetworkSuccess -> SuccessResult(networkResult.data)
        is NetworkFailure -> {
            val exception = networkResult.exception
            when (exception) {
                is ResponseException -> {
                    measureHttpErrorResponse(
                        response = exception.response,
                        throwable = exception,
                        excludedHttpStatuses = excludedHttpStatuses,
                    )
                }
                else -> {
                    AppLogger.log(
                        message = "Network exception error=${exception.message}",
                        throwable = exception,
                        logLevel = exception.toLogLevel(),
                    )
                    ErrorResult(exception, exception.message ?: "")
                }
            }
        }
        is NetworkHttpError -> measureHttpErrorResponse(
            response = networkResult.response,
            throwable = networkResult.throwable,
            excludedHttpStatuses = excludedHttpStatuses,
        )
    }
    // Replace the raw error payload with the parsed error body, falling back to an empty one.
    return when (result) {
        is ErrorResult<*> -> ErrorResult(
            result.throwable,
            result.message,
            (result.data as HttpErrorPayload<*>?)?.body as ErrorResponse? ?: ErrorResponse.EMPTY,
            result.details,
        )
        is SuccessResult<*> -> result
    }
}

private suspend fun measureHttpErrorResponse(
    response: HttpResponse,
    throwable: Throwable,
    excludedHttpStatuses: List<Int>,
): ErrorResult<*> {
    val code = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // Expected client errors are logged as warnings.
    val expectedStatuses = listOf(401, 403, 404) + excludedHttpStatuses
    // For example, a 404 logs at WARNING, while a 500 takes the level derived from the throwable.
    val logLevel = if (response.isStatusIn(expectedStatuses)) LogLevel.WARNING else throwable.toLogLevel()
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, throwable, logLevel, NetworkErrorDetails(method, code, url, errorBody))
    val parsedBody: Result<ErrorResponse> = try {
        // The body is read again for parsing.
        val body = response.bodyAsText()
        // Unknown keys are ignored, so a body with extra fields still decodes.
        Result.success(Json { ignoreUnknownKeys = true }.decodeFromString(ErrorResponse.serializer(), body))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        // Rethrowing lets ordinary coroutine cancellation propagate to the caller.
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, logLevel = LogLevel.WARNING)
        Result.failure(e)
    }
    // A failed parse leaves the body null, which measureVoicemailRequest then replaces with
    // ErrorResponse.EMPTY.
    return ErrorResult(message = message, data = HttpErrorPayload(code, parsedBody.getOrNull()))
}
