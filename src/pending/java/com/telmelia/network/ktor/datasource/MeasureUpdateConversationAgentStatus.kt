/*
 * Calls the communication service to turn the agent on or off for a conversation, then maps its
 * three result kinds into a UseCaseResult. Success wraps the returned data. Failures are sent to
 * one of two private helpers. The HTTP helper runs when a response exists, whether as an error
 * result or inside a ResponseException. The network helper handles every other exception. Both
 * helpers log and then return a Failure.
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

private suspend fun measureUpdateConversationAgentStatus(
    serviceContext: ServiceContext,
    dataSource: CommunicationDataSource,
    conversationId: String,
    enabled: Boolean
): UseCaseResult {
    // Requires dataSource.api to be a CommunicationServiceImpl, or the cast throws.
    val result = (dataSource.api as CommunicationServiceImpl).updateConversationAgentStatus(
        id = serviceContext.id,
        conversationId = conversationId,
        request = UpdateConversationAgentStatusRequest(
            enabled = enabled
        )
    )

    return when (result) {
        is Result.OperationCompleted -> SuccessResult(data = result.data)

        is Result.NetworkFailed -> {
            // A ResponseException still carries the server response, so it takes the HTTP path and
            // gets status and body logging.
            if (result.exception is ResponseException) {
                result.exception.response.handleHttpError(result.exception)
            } else {
                handleNetworkError(result)
            }
        }

        is Result.HttpErrorReceived -> result.response.handleHttpError(
            exception = result.exception

        )
    }
}

private fun handleNetworkError(result: Result.NetworkFailed): UseCaseResult {
    val exception = result.exception
    AppLogger.log(
        message = "Network exception error=${exception.message}",
        throwable = exception,
        logLevel = exception.logLevel
    )

    // A null exception message becomes an empty string, and the error code is always UNKNOWN here.
    return Failure(
        exception = exception,
        errorMessage = exception.message ?: "",
        errorCode = ErrorCode.UNKNOWN
    )
}

private suspend fun HttpResponse.handleHttpError(
    exception: Throwable,
    expectedResponseCodes: List<Int> = emptyList()
): UseCaseResult {
    val errorCode = this.status.value
    val requestMethod = this.requestMethod
    val requestUrl = this.requestUrl

    // With no expected codes, a 404 logs as WARNING, while a 500 uses the exception's own log
    // level.
    val logLevel = when {
        this.isStatusIn(
            statusCodes = listOf(
                401,
                403,
                404
            ) + expectedResponseCodes
        ) -> LogLevel.WARNING

        else -> exception.logLevel
    }

    val errorBody = this.bodyAsText()
    val networkErrorMessage = "Network error code=$errorCode, method= $requestMethod, url=$requestUrl, errorBody=$errorBody"
    AppLogger.log(
        message = networkErrorMessage,
        throwable = exception,
        logLevel = logLevel,
        logReporting = BackendIssueLoggingContext(requestMethod, errorCode, requestUrl, errorBody)
    )

    // The body is read again here so that any failure while reading it is handled like a parse failure
    val errorResult = try {
        // ignoreUnknownKeys stops extra fields in the error body from failing the decode.
        Json {
            ignoreUnknownKeys = true
        }.decodeFromString<ErrorCode>(this.bodyAsText())
    } catch (e: TimeoutCancellationException) {
        AppLogger.warning(throwable = e)
        null
    } catch (e: CancellationException) {
        AppLogger.warning(throwable = e)
        // Rethrowing lets coroutine cancellation keep propagating to the caller.
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, logLevel = LogLevel.WARNING)
        null
    }

    // The error code falls back to UNKNOWN whenever the body could not be decoded.
    return Failure(
        exception = null,
        errorMessage = networkErrorMessage,
        errorCode = errorResult ?: ErrorCode.UNKNOWN
    )
}
