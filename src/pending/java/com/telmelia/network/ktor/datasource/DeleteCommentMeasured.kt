/*
 * Deletes a comment for an account through the communication service and turns the network outcome
 * into ResultSuccess or ResultFailure. A successful body is returned unchanged. HTTP errors, and
 * exceptions that carry a response, both go through httpErrorFailure, which logs the status,
 * method, URL and body and then parses an error DTO from the body. Any other exception is logged
 * and returned with the default DTO.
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
import unnamed.AccountContext
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorMessageDTO
import unnamed.HttpErrorDetails
import unnamed.NetworkResultException
import unnamed.NetworkResultHttpError
import unnamed.NetworkResultSuccess
import unnamed.ResultFailure
import unnamed.ResultSuccess
import unnamed.hasStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel

internal suspend fun deleteCommentMeasured(
    accountId: AccountContext,
    client: CommunicationDataSource,
    commentId: String
): Any {
    // The service is cast to CommunicationServiceImpl, so any other implementation throws
    // ClassCastException, and nothing here catches it.
    val networkResult =
        (client.service as CommunicationServiceImpl).deleteComment(accountId.id, commentId)
    return when (networkResult) {
        is NetworkResultSuccess -> ResultSuccess(networkResult.body)
        is NetworkResultHttpError -> httpErrorFailure(networkResult.response, networkResult.error)
        is NetworkResultException -> {
            // A ResponseException carries the HTTP response, so it is reported as an HTTP error
            // rather than as a plain exception.
            when (val error = networkResult.error) {
                is ResponseException -> httpErrorFailure(error.response, error)
                else -> {
                    val message = "Network exception error=${error.message}"
                    AppLogger.log(message, error, error.toLogLevel())
                    // A null exception message becomes an empty errorMessage.
                    ResultFailure(
                        error = error,
                        errorMessage = error.message ?: "",
                        errorMessageDTO = ErrorMessageDTO.DEFAULT
                    )
                }
            }
        }
    }
}

private suspend fun httpErrorFailure(response: HttpResponse, cause: Throwable): Any {
    val httpCode = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // Status 401, 403 or 404 is logged as WARNING, while a 500, for example, takes the level
    // derived from the cause.
    val errorLogLevel =
        if (response.hasStatusIn(statusCodes = (listOf(401, 403, 404) + emptyList<Int>())))
            LogLevel.WARNING else cause.toLogLevel()
    val errorBody = response.bodyAsText()
    val message = "Network error code=$httpCode, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.logNetworkError(
        message, cause, errorLogLevel, HttpErrorDetails(
            method = method,
            httpCode = httpCode,
            url = url,
            errorBody = errorBody
        )
    )
    // The body is read again for parsing; an unparsable body falls back to the default DTO
    val messageDTO = (
        try {
            Json { ignoreUnknownKeys = true }
                .decodeFromString(ErrorMessageDTO.serializer(), response.bodyAsText())
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            null
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so that coroutine cancellation is not swallowed.
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, logLevel = LogLevel.WARNING)
            null
        }
    ) ?: ErrorMessageDTO.DEFAULT
    // errorMessage is the full log line, not text taken from the parsed body.
    return ResultFailure(errorMessageDTO = messageDTO, errorMessage = message)
}
