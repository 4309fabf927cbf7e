/*
 * Sends a scheduled message through the communication service and turns the outcome into a
 * RequestSuccess or a RequestFailure. The invoke method builds the request from the constructor
 * fields, resolves the service and branches on the result type. Both ResponseException failures
 * and ServiceHttpError results go to handleHttpFailure, which logs the response and tries to parse
 * its body as an ErrorResponse. Last, invoke rebuilds any failure so that its error body is an
 * ErrorResponse, using the default when none was parsed.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Instant
import unnamed.AppLogger
import unnamed.ErrorResponse
import unnamed.HttpErrorDetails
import unnamed.NetworkErrorExtra
import unnamed.RequestContext
import unnamed.RequestFailure
import unnamed.RequestSuccess
import unnamed.ScheduledMessageRequest
import unnamed.ServiceFailure
import unnamed.ServiceHttpError
import unnamed.ServiceProvider
import unnamed.ServiceSuccess
import unnamed.formatInstant
import unnamed.hasStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel

/**
 * Holds the message fields; each call to invoke builds a new ScheduledMessageRequest from them and
 * resolves the service again.
 */
class MeasureHttpRequestScheduledMessage(
    private val accountId: String,
    private val phoneNumberId: String,
    private val senderId: String,
    private val recipientId: String,
    private val conversationId: String,
    private val attachments: ArrayList<String>,
    private val scheduledAt: Instant,
    private val timezone: String,
    private val messageText: String,
    private val serviceFactory: ServiceProvider,
) {
    suspend operator fun invoke(scope: RequestContext): Any {
        // The scheduled Instant goes into the request as the string from formatInstant, not as an
        // Instant.
        val now = formatInstant(scheduledAt)

        val postScheduledMessageRequest =
            ScheduledMessageRequest(
                accountId = accountId,
                phoneNumberId = phoneNumberId,
                sender = senderId,
                recipient = recipientId,
                conversationId = conversationId,
                attachments = attachments,
                scheduledAt = now,
                timezone = timezone,
                content = messageText,
            )

        // With this empty list, handleHttpFailure warns only on its default codes 401, 403 and
        // 404.
        val optionalErrors = listOf<Int>()
        val networkResult =
            when (
                val result =
                    (ServiceProvider.resolve(serviceFactory) as CommunicationServiceImpl).postScheduledMessage(
                        requestId = scope.requestId,
                        postScheduledMessageRequest = postScheduledMessageRequest,
                    )
            ) {
                is ServiceSuccess -> {
                    RequestSuccess(result.body)
                }
                is ServiceFailure -> {
                    val throwable = result.throwable
                    when (throwable) {
                        is ResponseException -> {
                            val response = throwable.response
                            handleHttpFailure(response, throwable, optionalErrors)
                        }
                        else -> {
                            // Failures without a response, such as a connection error, are logged
                            // at a level taken from the throwable. When the throwable has no
                            // message, the failure message is an empty string.
                            AppLogger.log(
                                message =
                                    "Network exception error=${throwable.message}",
                                throwable = throwable,
                                level = throwable.toLogLevel(),
                            )
                            val errorMessage = throwable.message.orEmpty()
                            RequestFailure(throwable, errorMessage)
                        }
                    }
                }
                is ServiceHttpError -> {
                    handleHttpFailure(result.response, result.throwable, optionalErrors)
                }
            }

        // Replace the HTTP error details with the parsed error response, falling back to the default one.
        return when (networkResult) {
            is RequestFailure -> {
                // For HTTP failures errorBody holds HttpErrorDetails. When it is null, or its
                // parsed body is null, ErrorResponse.DEFAULT is used instead.
                val details = networkResult.errorBody as HttpErrorDetails?
                val errorBody = details?.errorBody as ErrorResponse? ?: ErrorResponse.DEFAULT
                // Only the error body changes: the throwable, message and log level are copied
                // over from the first failure.
                RequestFailure(
                    networkResult.throwable,
                    networkResult.errorMessage,
                    errorBody,
                    networkResult.logLevel,
                )
            }
            is RequestSuccess -> networkResult
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun handleHttpFailure(
        response: HttpResponse,
        cause: Throwable,
        optionalErrorCodes: List<Int>,
    ): RequestFailure {
        val errorCode = response.status.value
        val method = response.requestMethod()
        val url = response.requestUrl()
        // For example, a 404 is logged as WARNING, while a 500 takes its level from
        // cause.toLogLevel().
        val defaultIgnored = listOf(401, 403, 404)
        val ignoredCodes = defaultIgnored + optionalErrorCodes
        val logLevel =
            if (response.hasStatusIn(ignoredCodes)) {
                LogLevel.WARNING
            } else {
                cause.toLogLevel()
            }
        // The raw body text goes into both the log message and the NetworkErrorExtra, so it is
        // logged even when it is not valid JSON.
        val errorBody = response.bodyAsText()
        val errorMessage =
            buildString {
                append("Network error code=")
                append(errorCode)
                append(", method= ")
                append(method)
                append(", url=")
                append(url)
                append(", errorBody=")
                append(errorBody)
            }

        AppLogger.log(
            message = errorMessage,
            throwable = cause,
            level = logLevel,
            extra =
                NetworkErrorExtra(
                    method = method,
                    statusCode = errorCode,
                    url = url,
                    body = errorBody,
                ),
        )

        val errorBodyObject: ErrorResponse? =
            try {
                // ignoreUnknownKeys lets the decode succeed when the error JSON has fields that
                // ErrorResponse does not declare.
                Json { ignoreUnknownKeys = true }.decodeFromString<ErrorResponse>(
                    response.bodyAsText(),
                )
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                null
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.log(
                    throwable = e,
                    level = LogLevel.WARNING,
                )
                null
            }

        val error =
            HttpErrorDetails(
                statusCode = errorCode,
                errorBody = errorBodyObject,
            )

        // The failure carries the message and the status code, along with the parsed body or null.
        return RequestFailure(
            errorMessage = errorMessage,
            errorBody = error,
        )
    }
}
