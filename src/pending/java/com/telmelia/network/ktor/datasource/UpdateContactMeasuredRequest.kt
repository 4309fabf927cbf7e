/*
 * Sends a contact update through the contact service and turns its three-way outcome into a
 * NetworkResult. Success wraps the returned value; a thrown ResponseException or an HTTP failure
 * goes through httpResponseError, which logs the request and decodes the body into an error code.
 * Other exceptions are logged and wrapped as a Failure. The result then passes through
 * mapErrorCode, which swaps a failure's ErrorResult payload for the decoded error code.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ContactResponse
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.FailedState3
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.NetworkResult
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.isStatusIn
import unnamed.logLevel
import unnamed.requestMethod
import unnamed.requestUrl

internal class UpdateContactMeasuredRequest(
    private val dataSource: ContactRemoteDataSourceImpl,
    private val request: ContactResponse,
) {

    suspend operator fun invoke(context: ServiceContext): NetworkResult<ContactResponse> {
        // The context id and the request's own id are passed alongside the full request.
        val result = (dataSource.createService() as ContactServiceImpl)
            .updateContact(context.id, request.id, request)

        val response = when (result) {
            is SuccessResult2 -> SuccessResult(result.value)
            is FailedState3 -> {
                val e = result.error
                when (e) {
                    is ResponseException -> e.response.httpResponseError(e)
                    else -> {
                        // The log level comes from the exception itself through logLevel().
                        AppLogger.logAtLevel(
                            message = "Network exception error=${e.message}",
                            throwable = e,
                            level = e.logLevel(),
                        )
                        // A null exception message becomes an empty string.
                        Failure(throwable = e, message = e.message.orEmpty())
                    }
                }
            }
            is HttpResponseFailure -> result.response.httpResponseError(result.cause)
        }

        return response.mapErrorCode
    }

    // Replaces the error payload of a failure with its decoded error body, or the default one
    private val NetworkResult<ContactResponse>.mapErrorCode: NetworkResult<ContactResponse>
        get() {
            return when (this) {
                is Failure -> {
                    // When value or its body is null, the failure carries ErrorCode2.UNKNOWN
                    // instead.
                    val errorResult = value as ErrorResult<*>?
                    Failure(
                        throwable,
                        message,
                        errorResult?.body as ErrorCode2? ?: ErrorCode2.UNKNOWN,
                        logLevel,
                    )
                }

                else -> this
            }
        }

    // Logs the http error response and pairs its status code with the decoded error json body.
    private suspend fun HttpResponse.httpResponseError(rex: Throwable): NetworkResult<ContactResponse> {
        val status = status.value
        val method = requestMethod()
        val url = requestUrl()

        // Map to less severe log
        val logLevel =
            if (isStatusIn(listOf(401, 403, 404)))
                // For example, a 404 logs as WARNING, while a 500 keeps the level derived from the
                // exception.
                LogLevel.WARNING else rex.logLevel()
        // This first read of the body supplies the log text.
        val body = this.bodyAsText()

        val msg = buildString {
            append("Network error code=$status, method= ")
            append(method)
            append(", url=")
            append(url)
            append(", errorBody=")
            append(body)
        }

        // Method, status, url and body are also handed over separately through
        // ErrorLogOrBackspaceHandler.
        AppLogger.logAtLevel(
            msg,
            rex,
            logLevel,
            ErrorLogOrBackspaceHandler(
                method,
                status,
                url,
                body
            )
        )

        // The body is read again for decoding
        val errorCode = try {
            val json = Json(builderAction = JsonConfigurator(false))
            json.decodeFromString<ErrorCode2>(this.bodyAsText())
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            null
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so coroutine cancellation still propagates.
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            // Any decoding failure is logged as a warning and leaves the error code null.
            AppLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
            null
        }
        // A 404 with an undecodable body gives ErrorResult(404, null), which mapErrorCode later
        // turns into UNKNOWN.
        return Failure(message = msg, value = ErrorResult(status, errorCode))
    }
}
