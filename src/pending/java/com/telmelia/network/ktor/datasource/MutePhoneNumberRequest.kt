/*
 * Sends a mute request for one phone number through the account service and turns the call's
 * outcome into a data-layer success or failure. A successful call is wrapped as-is. An HTTP error,
 * or a thrown ResponseException, is logged with method, URL, status and body, and its body is
 * decoded into an ErrorBody when possible. Any other exception is logged and becomes a failure
 * carrying that throwable. Every failure is then rebuilt so its details hold an ErrorBody, never
 * null.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountDataSource
import unnamed.ApiException
import unnamed.ApiHttpError
import unnamed.ApiSuccess
import unnamed.DataFailure
import unnamed.DataSuccess
import unnamed.ErrorBody
import unnamed.HttpErrorData
import unnamed.HttpErrorLogData
import unnamed.JsonConfig
import unnamed.Logger
import unnamed.UserSession
import unnamed.hasStatusIn
import unnamed.logLevel
import unnamed.requestMethod
import unnamed.requestUrl
import java.util.concurrent.CancellationException

/**
 * Permits the catch of Throwable used when decoding the error body.
 */
@Suppress("TooGenericExceptionCaught")
suspend fun mutePhoneNumberRequest(
    serviceLocator: AccountDataSource,
    userId: UserSession,
    phoneNumberId: String,
    until: String
): Any {
    // The cast throws ClassCastException if the located service is not an AccountServiceClient.
    val service = AccountDataSource.accessService(serviceLocator) as AccountServiceClient

    // The request body is a single-entry map whose "until" key holds the caller's string
    // unchanged.
    val result = service.mutePhoneNumber(userId.id, phoneNumberId, mapOf("until" to until))

    // Status codes, in addition to 401/403/404, that are logged only as warnings
    val extraWarningCodes = emptyList<Int>()

    val response: Any = when (result) {
        is ApiSuccess -> DataSuccess(result.value)
        is ApiHttpError -> {
            val errorResponse = result.response
            val errorCause = result.cause

            val code = errorResponse.status.value
            val method = errorResponse.requestMethod()
            val url = errorResponse.requestUrl()

            // With no extra codes the warning list is exactly 401, 403 and 404, so a 404 logs as
            // WARNING while a 500 uses the cause's own level.
            val loggingLevel = when {
                errorResponse.hasStatusIn(
                    listOf(401, 403, 404) + extraWarningCodes
                ) -> LogLevel.WARNING

                else -> errorCause.logLevel()
            }

            val errorBody = errorResponse.bodyAsText()
            val errorMessage =
                "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"

            Logger.logWithData(
                errorMessage,
                errorCause,
                loggingLevel,
                HttpErrorLogData(method, code, url, errorBody)
            )

            // Any decoding failure yields a null error rather than failing the call.
            // TimeoutCancellationException is a subtype of CancellationException, so it must be
            // caught first or it would be rethrown; other cancellations are rethrown so coroutine
            // cancellation still propagates.
            val error = try {
                Json(builderAction = JsonConfig(false)).decodeFromString<ErrorBody>(errorResponse.bodyAsText())
            } catch (e: TimeoutCancellationException) {
                Logger.logCancellation(e)
                null
            } catch (e: CancellationException) {
                Logger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                Logger.log(throwable = e, level = LogLevel.WARNING)
                null
            }

            // The failure keeps the status code and the parsed body, or null when parsing failed.
            DataFailure(
                message = errorMessage,
                data = HttpErrorData(code, error)
            )
        }
        is ApiException -> {
            val e = result.throwable
            // Exceptions without an HTTP response, such as connection failures, carry no status or
            // body; a null message becomes an empty string.
            if (e !is ResponseException) {
                Logger.log(
                    "Network exception error=${e.message}",
                    e,
                    e.logLevel()
                )

                DataFailure(e, e.message ?: "")
            } else {
                // A ResponseException carries a response, so it takes the same logging and
                // decoding path as an HTTP error, with the exception itself as the logged cause.
                val errorResponse = e.response
                val code = errorResponse.status.value
                val method = errorResponse.requestMethod()
                val url = errorResponse.requestUrl()

                val loggingLevel = when {
                    errorResponse.hasStatusIn(
                        listOf(401, 403, 404) + extraWarningCodes
                    ) -> LogLevel.WARNING

                    else -> e.logLevel()
                }

                val errorBody = errorResponse.bodyAsText()
                val errorMessage =
                    "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"

                Logger.logWithData(
                    errorMessage,
                    e,
                    loggingLevel,
                    HttpErrorLogData(method, code, url, errorBody)
                )

                val error = try {
                    Json(builderAction = JsonConfig(false)).decodeFromString<ErrorBody>(errorResponse.bodyAsText())
                } catch (e: TimeoutCancellationException) {
                    Logger.logCancellation(e)
                    null
                } catch (e: CancellationException) {
                    Logger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    Logger.log(throwable = e, level = LogLevel.WARNING)
                    null
                }

                DataFailure(
                    message = errorMessage,
                    data = HttpErrorData(code, error)
                )
            }
        }
    }

    // Replace the error details with the parsed error body, or the empty one when none was parsed
    return when (response) {
        is DataFailure<*> -> {
            // The throwable, message and meta are kept; only the details change, so a 404 with an
            // unparseable body ends up with ErrorBody.EMPTY.
            val details = response.data as HttpErrorData?
            DataFailure(
                response.throwable,
                response.message,
                details?.data as ErrorBody? ?: ErrorBody.EMPTY,
                response.meta
            )
        }
        is DataSuccess<*> -> response
        else -> throw NoWhenBranchMatchedException()
    }
}
