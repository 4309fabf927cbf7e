/*
 * Wraps the API's conversation fetch in a NetworkResult, returning SuccessResult with the fetched
 * data or a Failure. An HttpResponseFailure and a FailedState whose throwable is a Ktor
 * ResponseException are handled the same way: read status, method and URL, choose a log level, log
 * the response body, then try to decode that body as an ErrorCode for the Failure. Any other
 * thrown failure is logged at a level taken from the exception and returned with its message and
 * throwable. During body decoding, a timeout yields null details, while any other cancellation is
 * rethrown.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ConversationContent
import unnamed.ErrorCode
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.FailedState
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.NetworkResult
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessState
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel

/**
 * Suppresses the lint rule triggered by the catch-all Throwable handlers in the body-decoding
 * blocks below.
 */
@Suppress("TooGenericExceptionCaught")
public suspend fun CommunicationDataSource.measureGetConversation(
    conversationId: String,
    clientProvider: ServiceContext,
): NetworkResult<ConversationContent> {
    val api = getApi()
    // The service context's id is passed with the conversation id; each branch below maps one
    // outcome shape to a SuccessResult or Failure.
    return when (val networkResult = api.getConversation(clientProvider.id, conversationId)) {
        is SuccessState -> SuccessResult(networkResult.data)
        is HttpResponseFailure -> {
            val statusCode = networkResult.response.status.value
            val method = networkResult.response.requestMethod()
            val url = networkResult.response.requestUrl()

            // Expected client errors are only logged as warnings
            val warningCodes = listOf(401, 403, 404)
            // For example, status 404 logs at WARNING, while 500 falls through to the level
            // derived from the failure's cause.
            val logLevel = if (networkResult.response.isStatusIn(warningCodes)) {
                LogLevel.WARNING
            } else {
                networkResult.cause.toLogLevel()
            }

            // The body text goes into both the message string and the structured event arguments,
            // so both carry the same text.
            val errorBody = networkResult.response.bodyAsText()
            val errorMessage = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"

            AppLogger.logWithLevel(
                message = errorMessage,
                throwable = networkResult.cause,
                level = logLevel,
                eventArguments = ErrorLogOrBackspaceHandler(
                    method,
                    statusCode,
                    url,
                    errorBody
                ),
            )

            // errorDetails is null whenever decoding fails, but the Failure still carries the HTTP
            // status code.
            val errorDetails = try {
                val body = networkResult.response.bodyAsText()
                // With ignoreUnknownKeys false, a body holding any field that ErrorCode lacks
                // fails to decode and ends in the WARNING branch with null details.
                val json = Json { ignoreUnknownKeys = false }
                json.decodeFromString<ErrorCode>(body)
            } catch (e: TimeoutCancellationException) {
                AppLogger.logException(e)
                null
            } catch (e: CancellationException) {
                AppLogger.logException(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.logWithLevel(throwable = e, level = LogLevel.WARNING)
                null
            }

            // The message repeats the logged text, so callers see the same status, method, URL and
            // body.
            Failure(
                message = errorMessage,
                error = ErrorResult(
                    code = statusCode,
                    error = errorDetails,
                )
            )
        }

        is FailedState -> {
            val networkException = networkResult.throwable
            // A ResponseException carries an HTTP response, so it gets the same handling as
            // HttpResponseFailure, except that the fallback log level comes from the exception
            // itself.
            if (networkException is ResponseException) {
                val statusCode = networkException.response.status.value
                val method = networkException.response.requestMethod()
                val url = networkException.response.requestUrl()

                // Expected client errors are only logged as warnings
                val warningCodes = listOf(401, 403, 404)
                val logLevel = if (networkException.response.isStatusIn(warningCodes)) {
                    LogLevel.WARNING
                } else {
                    networkException.toLogLevel()
                }

                val errorBody = networkException.response.bodyAsText()
                val errorMessage = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"

                AppLogger.logWithLevel(
                    message = errorMessage,
                    throwable = networkException,
                    level = logLevel,
                    eventArguments = ErrorLogOrBackspaceHandler(
                        method,
                        statusCode,
                        url,
                        errorBody
                    ),
                )

                val errorDetails = try {
                    val body = networkException.response.bodyAsText()
                    val json = Json { ignoreUnknownKeys = false }
                    json.decodeFromString<ErrorCode>(body)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logException(e)
                    null
                } catch (e: CancellationException) {
                    AppLogger.logException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logWithLevel(throwable = e, level = LogLevel.WARNING)
                    null
                }

                Failure(
                    message = errorMessage,
                    error = ErrorResult(
                        code = statusCode,
                        error = errorDetails,
                    )
                )
            } else {
                // Exceptions without a response have no status code, so only their message is
                // logged and no ErrorResult is built.
                AppLogger.logWithLevel(
                    message = "Network exception error=${networkException.message}",
                    throwable = networkException,
                    level = networkException.toLogLevel(),
                )
                // A null exception message becomes an empty string; the throwable is kept for
                // callers that need the cause.
                Failure(
                    message = networkException.message.orEmpty(),
                    throwable = networkException,
                )
            }
        }
    }
}
