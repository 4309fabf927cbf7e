/*
 * Calls the service's confirmContactSuggestion endpoint for one account and turns its result into
 * a UseCaseResult. Success data is wrapped in Success. A non-HTTP exception is logged and returned
 * as a Failure. HTTP errors, whether they arrive as a ResponseException or an HttpErrorResult, go
 * through handleHttpError, which logs the status, method, url and body, then tries to decode the
 * body as ApiError. invoke then rebuilds each Failure so that its value is the decoded ApiError,
 * or ApiError.UNKNOWN when decoding produced null.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.ApiError
import unnamed.ConfirmContactSuggestionRequest
import unnamed.ErrorDetails
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.Logger
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds the contact id and request body for one confirmation; the account is supplied on each
 * invocation.
 */
internal class ConfirmContactSuggestionMeasureHttpRequest(
    private val datasource: ContactRemoteDataSourceImpl,
    private val contactId: String,
    private val request: unnamed.ConfirmContactSuggestionRequest
) {

    suspend operator fun invoke(accountId: AccountId): UseCaseResult<*> {
        val result = execute(accountId)
        // Failures always carry a parsed error body, falling back to the default one
        return when (result) {
            is Failure -> Failure(
                result.throwable,
                result.message,
                (result.value as ErrorResult?)?.body ?: ApiError.UNKNOWN,
                result.extras
            )
            is Success -> result
        }
    }

    /**
     * A ResponseException is routed like an HttpErrorResult because it carries the server
     * response, so both produce a Failure holding an ErrorResult.
     */
    private suspend fun execute(accountId: AccountId): UseCaseResult<*> {
        val service = datasource.service

        return when (val result = service.confirmContactSuggestion(accountId.id, contactId, request)) {
            is SuccessResult -> Success(result.data)
            is ExceptionResult -> {
                val t = result.throwable

                if (t !is ResponseException) {
                    Logger.log(
                        message = "Network exception error=${t.message}",
                        throwable = t,
                        level = t.logLevelFor()
                    )
                    // An exception without a message yields an empty message rather than null.
                    return Failure(
                        throwable = t,
                        message = t.message ?: ""
                    )
                }
                return t.response.handleHttpError(
                    cause = t
                )
            }

            is HttpErrorResult -> result.response.handleHttpError(
                cause = result.throwable
            )
        }
    }

    private suspend fun HttpResponse.handleHttpError(cause: Throwable): UseCaseResult<*> {
        val codeInt = status.value
        val method = requestMethod()
        val url = requestUrl()
        // Statuses that are only logged as warnings
        val shouldNotFireException = listOf(401, 403, 404) + emptyList<Int>()
        val logLevel = if (isStatusIn(shouldNotFireException)) {
            LogLevel.WARNING
        } else {
            cause.logLevelFor()
        }

        val errorBody =  bodyAsText()

        val message =
            "Network error code=" + codeInt + ", method= " + method + ", url=" + url + ", errorBody=" + errorBody

        Logger.logAtLevel(
            message = message,
            throwable = cause,
            level = logLevel,
            errorDetails = ErrorDetails(
                method = method,
                statusCode = codeInt,
                url = url,
                body = errorBody
            )
        )

        // The body is read again for parsing
        val responseBody = try {
            // The timeout catch must precede the CancellationException catch because
            // TimeoutCancellationException is a subclass; a timeout or an undecodable body gives
            // null, which invoke turns into ApiError.UNKNOWN, while other cancellations are
            // rethrown so coroutine cancellation still propagates.
            json.decodeFromString<ApiError>(bodyAsText())
        } catch (timeoutEx: TimeoutCancellationException) {
            Logger.logCancellation(timeoutEx)
            null
        } catch (cancellationEx: CancellationException) {
            Logger.logCancellation(cancellationEx)
            throw cancellationEx
        } catch (jsonEx: Throwable) {
            Logger.log(throwable = jsonEx, level = LogLevel.WARNING)
            null
        }

        // The status code travels with the decoded body so callers can tell error kinds apart.
        return Failure(
            message = message,
            value = ErrorResult(codeInt, responseBody)
        )
    }

    companion object {
        /**
         * With explicitNulls disabled, nullable ApiError fields that are absent from the error
         * body decode as null instead of failing.
         */
        private val json = Json {
            explicitNulls = false
        }
    }
}
