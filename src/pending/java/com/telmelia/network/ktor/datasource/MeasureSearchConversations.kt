/*
 * Runs the conversation search on the data source's api and turns its three result kinds into an
 * ApiSuccess or an ApiFailure. Exceptions with no HTTP response are logged and become a failure
 * directly. Response exceptions and HTTP failure results both go through failWithResponse, which
 * logs the request and decodes the body into an ErrorResult. Any failure is then rebuilt so its
 * body holds the decoded ErrorCode, or ErrorCode.EMPTY when none was decoded.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.HttpResponseFailure
import unnamed.NetworkErrorContext
import unnamed.SuccessResult
import unnamed.WorkspaceId
import unnamed.isStatusIn
import unnamed.loggingLevel
import unnamed.requestMethod
import unnamed.requestUrl

public suspend fun CommunicationDataSource.measureSearchConversations(
    query: String,
    cursor: String?,
    filterName: String?,
    workspaceId: WorkspaceId,
): Any {
    // Empty here, so failWithResponse logs only 401, 403 and 404 responses at WARNING; codes added
    // to this list would also log at WARNING.
    val logFailureOverrideStatusCodes: List<Int> = emptyList()
    val outcome = when (
        val result =
            (api as CommunicationServiceImpl).searchConversations(
                workspaceId = workspaceId.id,
                query = query,
                filterName = filterName,
                cursor = cursor,
            )
    ) {
        is SuccessResult -> {
            ApiSuccess(result.value)
        }
        is ExceptionResult -> {
            val error: Throwable = result.cause
            // A ResponseException still carries the server response, so it takes the same path as
            // an HttpResponseFailure; any other throwable has no body to read.
            if (error !is ResponseException) {
                AppLogger.logError(
                    "Network exception error=${error.message}",
                    error,
                    error.loggingLevel(),
                )
                // A null exception message becomes an empty string.
                ApiFailure(error, error.message ?: "")
            } else {
                failWithResponse(
                    response = error.response,
                    error = error,
                    logFailureOverrideStatusCodes = logFailureOverrideStatusCodes,
                )
            }
        }
        is HttpResponseFailure ->
            failWithResponse(
                response = result.response,
                error = result.cause,
                logFailureOverrideStatusCodes = logFailureOverrideStatusCodes,
            )
    }
    // Replace the raw error details with the parsed error body, falling back to the empty body
    return if (outcome is ApiFailure) {
        // A null data or a body that did not decode falls back to ErrorCode.EMPTY, so the rebuilt
        // failure always has a non-null body.
        val errorResult = outcome.data as ErrorResult?
        val body: ErrorCode = errorResult?.bodyOrNull as ErrorCode? ?: ErrorCode.EMPTY
        ApiFailure(outcome.error, outcome.message, body, outcome.details)
    } else {
        outcome
    }
}

private suspend fun failWithResponse(
    response: HttpResponse,
    error: Throwable,
    logFailureOverrideStatusCodes: List<Int>,
): ApiFailure {
    val errorCode: Int = response.status.value
    val method: HttpMethod = response.requestMethod()
    val urlString: String = response.requestUrl()
    // For example, a 404 logs at WARNING whatever the error type, while a 500 uses the error's own
    // loggingLevel.
    val logLevel: LogLevel =
        if (
            response.isStatusIn(
                listOf(
                    HttpStatusCode.Unauthorized.value,
                    HttpStatusCode.Forbidden.value,
                    HttpStatusCode.NotFound.value,
                ) + logFailureOverrideStatusCodes
            )
        ) {
            LogLevel.WARNING
        } else {
            error.loggingLevel()
        }
    val errorBody: String = response.bodyAsText()
    val logString: String =
        "Network error code=$errorCode, method= $method, url=$urlString, errorBody=$errorBody"
    AppLogger.logNetworkError(
        logString,
        error,
        logLevel,
        NetworkErrorContext(method, errorCode, urlString, errorBody),
    )
    val parseFailureLogLevel: LogLevel = LogLevel.WARNING
    val errorBodyReadResult: Result<ErrorCode> =
        try {
            val text = response.bodyAsText()
            // Unknown keys are ignored so extra fields in the server's error JSON don't make
            // decoding fail.
            val json = Json { ignoreUnknownKeys = true }
            Result.success(json.decodeFromString<ErrorCode>(text))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            // Decoding errors, such as a non-JSON body, are logged at WARNING and leave the body
            // null instead of failing the call.
            AppLogger.logError(throwable = e, level = parseFailureLogLevel)
            Result.failure(e)
        }
    val errorResult = ErrorResult(
        httpStatusCode = errorCode,
        bodyOrNull = errorBodyReadResult.getOrNull(),
    )
    // The message is the same text that was logged, with method, URL and raw body.
    return ApiFailure(
        message = logString,
        data = errorResult,
    )
}
