/*
 * Turns the account service's disable-do-not-disturb call, made with the context id, into a
 * UseCaseResult<Availability>. A network success passes its value through. A ResponseException or
 * HttpResponseFailure is logged with its code, method, url and body, and becomes a Failure holding
 * an HttpErrorBody with the decoded ErrorResponse. Any other exception becomes a Failure with its
 * message. Finally the success is mapped to its availability, and the error to its body or
 * ErrorResponse.EMPTY.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountService
import unnamed.AppLogger
import unnamed.Availability
import unnamed.ErrorResponse
import unnamed.Failure
import unnamed.HttpErrorBody
import unnamed.HttpErrorInfo
import unnamed.HttpResponseFailure
import unnamed.LogLevelMapper
import unnamed.NetworkFailure
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.WrappedAvailabilityResponse

private suspend fun disableDoNotDisturbRequest(
    serviceContext: ServiceContext,
    service: AccountService
): UseCaseResult<Availability> {
    // Nothing extra is listed, so only 401, 403 and 404 are lowered to WARNING; a 500, for
    // example, gets whatever level LogLevelMapper picks.
    val expectedErrorCodes = emptyList<Int>()
    // The service must be an AccountServiceImpl; any other implementation makes this cast throw
    // ClassCastException before a request is sent.
    return when (val networkResult: NetworkResult<WrappedAvailabilityResponse> = (service as AccountServiceImpl).disableDoNotDisturb(serviceContext.id)) {
        is NetworkSuccess -> SuccessResult(networkResult.value)
        is NetworkFailure -> networkResult.cause.let {
            // Only a ResponseException carries an HTTP response to report; every other cause goes
            // to the plain exception branch below.
            if (it is ResponseException) {
                val response = it.response
                val code = response.status.value
                val method = response.request.method
                val url = response.request.url.toString()
                // Unauthorized, forbidden, not found and the expected codes are only logged as warnings
                val logLevel = if (code in listOf(401, 403, 404) + expectedErrorCodes) {
                    LogLevel.WARNING
                } else {
                    LogLevelMapper.logLevelFor(it)
                }
                // The body text goes into both the log message and the HttpErrorInfo, so logs show
                // what the server sent even when it isn't valid ErrorResponse JSON.
                val errorBodyString = response.bodyAsText()
                val message =
                    "Network error code=" + code +
                            ", method= " + method +
                            ", url=" + url +
                            ", errorBody=" + errorBodyString
                AppLogger.logHttpError(message, it, logLevel, HttpErrorInfo(method, code, url, errorBodyString))
                Failure(
                    message = message,
                    body = HttpErrorBody(
                        code,
                        try {
                            // A body that fails to decode leaves the HttpErrorBody with only its
                            // status code, so the caller still gets a Failure.
                            Json { encodeDefaults = true }.decodeFromString<ErrorResponse>(response.bodyAsText())
                        } catch (e: TimeoutCancellationException) {
                            AppLogger.logWarningException(e)
                            null
                        } catch (e: CancellationException) {
                            AppLogger.logWarningException(e)
                            throw e
                        } catch (e: Throwable) {
                            AppLogger.logException(throwable = e, level = LogLevel.WARNING)
                            null
                        }
                    )
                )
            } else {
                AppLogger.logException(
                    text = "Network exception error=${it.message}",
                    throwable = it,
                    level = LogLevelMapper.logLevelFor(it)
                )
                // An exception with no message yields an empty message string.
                Failure(
                    throwable = it,
                    message = it.message ?: ""
                )
            }
        }
        is HttpResponseFailure -> networkResult.let {
            // Same handling as the ResponseException branch, but the response comes from the
            // result itself and the log level from its cause.
            val response = it.response
            val code = response.status.value
            val method = response.request.method
            val url = response.request.url.toString()
            // Unauthorized, forbidden, not found and the expected codes are only logged as warnings
            val logLevel = if (code in listOf(401, 403, 404) + expectedErrorCodes) {
                LogLevel.WARNING
            } else {
                LogLevelMapper.logLevelFor(it.cause)
            }
            val errorBodyString = response.bodyAsText()
            val message =
                "Network error code=" + code +
                        ", method= " + method +
                        ", url=" + url +
                        ", errorBody=" + errorBodyString
            AppLogger.logHttpError(message, it.cause, logLevel, HttpErrorInfo(method, code, url, errorBodyString))
            Failure(
                message = message,
                body = HttpErrorBody(
                    code,
                    try {
                        // As in the branch above, decode failures give a null body and only
                        // non-timeout cancellation escapes.
                        Json { encodeDefaults = true }.decodeFromString<ErrorResponse>(response.bodyAsText())
                    } catch (e: TimeoutCancellationException) {
                        AppLogger.logWarningException(e)
                        null
                    } catch (e: CancellationException) {
                        AppLogger.logWarningException(e)
                        throw e
                    } catch (e: Throwable) {
                        AppLogger.logException(throwable = e, level = LogLevel.WARNING)
                        null
                    }
                )
            )
        }
    }
        .map {
            // The caller receives just the availability from the wrapped response, not the
            // wrapper.
            it.availability
        }.mapError { body ->
            body?.body ?: ErrorResponse.EMPTY
        }
}
