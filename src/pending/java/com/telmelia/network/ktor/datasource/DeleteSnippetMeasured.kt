/*
 * Deletes a snippet over HTTP and turns the service's result into a RequestSuccess or a
 * RequestFailure whose body is an ErrorCode2. deleteSnippetMeasured calls performDeleteSnippet,
 * which sends the request with provider.id as the authorization header and sorts the service
 * result by type. Failures that carry an HTTP response go through handleHttpFailure, which logs
 * the request and tries to parse the response body. deleteSnippetMeasured then drops the HTTP
 * status, keeping only the parsed code or ErrorCode2.UNKNOWN.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CodeHelpers
import unnamed.CommunicationDataSource
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.FailedState3
import unnamed.RequestFailure
import unnamed.RequestSuccess
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UiSupport

/**
 * Delete Snippet
 */
internal suspend fun deleteSnippetMeasured(
    provider: ServiceContext,
    httpService: CommunicationDataSource,
    id: String
): Any {
    val outcome = performDeleteSnippet(provider, httpService, id)
    return when (outcome) {
        is RequestSuccess -> outcome
        is RequestFailure -> {
            // The status inside ErrorResult is discarded; a missing payload or an unparsed code
            // both end up as ErrorCode2.UNKNOWN.
            val failurePayload = outcome.body as ErrorResult?
            val code = failurePayload?.errorBody as ErrorCode2? ?: ErrorCode2.UNKNOWN
            // Cause, message and log level are carried over unchanged; only the body is replaced
            // by the code.
            RequestFailure(
                cause = outcome.cause,
                msg = outcome.msg,
                body = code,
                logLevel = outcome.logLevel
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun performDeleteSnippet(
    provider: ServiceContext,
    httpService: CommunicationDataSource,
    id: String
): Any {
    val service = httpService.api as CommunicationServiceImpl
    val result = service.deleteSnippet(
        authorizationHeader = provider.id,
        deleteSnippetV1RequestSnippetId = id,
    )
    // No extra status codes are passed for this call, so only 401, 403 and 404 are logged at
    // warning level.
    val allowed = emptyList<Int>()
    return when (result) {
        is SuccessResult -> {
            RequestSuccess(result.value)
        }
        is Failure -> {

            val e = result.cause
            // A ResponseException carries the HTTP response, so it takes the same path as
            // FailedState3. Any other throwable has no response; it is logged at a level chosen
            // from the exception and returned with its message, or "" if there is none.
            when (e) {
                is ResponseException -> {
                    handleHttpFailure(e.response, e, allowed)
                }

                else -> {
                    AppLogger.logAtLevelWithDefaults(
                        msg = "Network exception error=${e.message}",
                        throwable = e,
                        lvl = UiSupport.logLevelFor(e)
                    )
                    RequestFailure(e, e.message ?: "")
                }

            }
        }

        is FailedState3 -> {
            val httpResponse = result.response
            handleHttpFailure(httpResponse, result.cause, allowed)
        }
        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
}

private suspend fun handleHttpFailure(
    httpResponse: HttpResponse,
    e: Throwable,
    allowed: List<Int>
): RequestFailure {
    // 401, 403, 404 and any extra allowed codes are only logged as warnings
    val lvl = if (CodeHelpers.hasStatusIn(httpResponse, listOf(401, 403, 404) + allowed)) {
        LogLevel.WARNING
    } else {
        UiSupport.logLevelFor(e)
    }

    val httpMethod = CodeHelpers.requestMethod(httpResponse)
    val httpUrl = CodeHelpers.requestUrl(httpResponse)
    val httpStatusCode = httpResponse.status.value
    val responseBody = httpResponse.bodyAsText()
    val logMessage = "Network error code=${httpStatusCode}, method= ${httpMethod}, url=$httpUrl, errorBody=${responseBody}"
    
    AppLogger.logAtLevel(logMessage, e, lvl, ErrorLogOrBackspaceHandler(httpMethod = httpMethod, httpStatusCode = httpStatusCode, httpUrl = httpUrl, responseBody = responseBody))
    
    // If the body cannot be decoded, safeBody is null, but the returned ErrorResult still carries
    // the HTTP status.
    val safeBody: ErrorCode2? = try {
        val rawBody = httpResponse.bodyAsText()
        // ignoreUnknownKeys skips extra JSON fields. coerceInputValues replaces nulls and unknown
        // enum values with property defaults instead of failing.
        Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }.decodeFromString(ErrorCode2.serializer(), rawBody)
    } catch (ex: TimeoutCancellationException) {
        AppLogger.logCancellation(ex)
        null
    } catch (ex: CancellationException) {
        AppLogger.logCancellation(ex)
        throw ex
    } catch (ex: Throwable) {
        AppLogger.logAtLevelWithDefaults(throwable = ex, lvl = LogLevel.WARNING)
        null
    }

    // msg holds the full log text, including the raw response body.
    return RequestFailure(
        msg = logMessage,
        body = ErrorResult(status = httpStatusCode, errorBody = safeBody),
    )
}
