/*
 * Sends the alert-unopened request through the account service and turns its outcome into a
 * DataResult. A success value passes straight through. A ResponseException or an ApiHttpError goes
 * to handleHttpError, which logs the status, method, URL and body and tries to parse that body as
 * an ApiErrorResponse. Any other exception is logged at its own level and wrapped as a failure.
 * Finally each failure's value is replaced by the parsed error body, or by
 * ApiErrorResponse.DEFAULT when there is none.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ApiErrorResponse
import unnamed.ApiFailure
import unnamed.ApiHttpError
import unnamed.ApiSuccess
import unnamed.AppLogger
import unnamed.DataFailure
import unnamed.DataResult
import unnamed.DataSuccess
import unnamed.ErrorJsonBuilder
import unnamed.HttpErrorBody
import unnamed.NetworkErrorType
import unnamed.RequestScope
import unnamed.ServiceLocator
import unnamed.hasStatusCode
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel

internal suspend fun RequestScope.alertUnopenedRequest(
    serviceLocator: ServiceLocator,
    ids: ArrayList<String>,
): DataResult {
    // Requires accountService to be an AccountServiceImpl, since any other implementation makes
    // this cast throw; locale comes from the RequestScope receiver.
    val response =
        (serviceLocator.accountService as AccountServiceImpl)
            .alertUnopened(locale, ids)
    val result =
        when (response) {
            is ApiSuccess -> DataSuccess(response.value)
            is ApiFailure -> {
                val ktorError = response.cause
                when (ktorError) {
                    is ResponseException -> {
                        // Both this branch and the ApiHttpError branch share the same logging and
                        // body parsing.
                        handleHttpError(ktorError.response, ktorError)
                    }

                    else -> {
                        AppLogger.log(
                            message = "Network exception error=${ktorError.message}",
                            throwable = ktorError,
                            logLevel = ktorError.toLogLevel(),
                        )
                        // A null exception message becomes an empty string, so the failure message
                        // is never null.
                        DataFailure(
                            throwable = ktorError,
                            message = ktorError.message ?: "",
                        )
                    }
                }
            }

            is ApiHttpError -> {
                handleHttpError(response.response, response.cause)
            }
        }
    // Replace the HTTP error wrapper with its parsed body, or the default error when there is none
    return when (result) {
        is DataFailure ->
            DataFailure(
                result.throwable,
                result.message,
                result.value?.body ?: ApiErrorResponse.DEFAULT,
                result.details,
            )

        is DataSuccess -> result
    }
}

/**
 * Logs the HTTP error, then decodes the response body into an ApiErrorResponse, leaving the parsed
 * body null when decoding fails.
 */
private suspend fun handleHttpError(
    response: HttpResponse,
    cause: Throwable,
): DataFailure {
    val responseCode = response.status.value
    val method = response.requestMethod()
    val endpoint = response.requestUrl()
    val retryErrorCodes =
        listOf(
            401,
            403,
            404,
        ) + emptyList<Int>()
    // A 401, 403 or 404 is logged at WARNING, while any other code uses the level derived from the
    // cause.
    val logLevel =
        if (response.hasStatusCode(retryErrorCodes)) {
            LogLevel.WARNING
        } else {
            cause.toLogLevel()
        }
    val errorBody = response.bodyAsText()
    val totalMessage = "Network error code=$responseCode, method= $method, url=$endpoint, errorBody=$errorBody"
    AppLogger.logHttpError(
        message = totalMessage,
        throwable = cause,
        logLevel = logLevel,
        type = NetworkErrorType(
            method = method,
            responseCode = responseCode,
            endpoint = endpoint,
            body = errorBody,
        ),
    )
    val parseLogLevel = LogLevel.WARNING
    val errorResponse =
        try {
            val json = Json(builderAction = ErrorJsonBuilder(false))
            Result.success(json.decodeFromString(ApiErrorResponse.serializer(), response.bodyAsText()))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(
                throwable = e,
                logLevel = parseLogLevel,
            )
            Result.failure(e)
        }
    // For example, a 404 whose body is not valid JSON gives HttpErrorBody(code = 404, body =
    // null), which the caller replaces with the default error.
    return DataFailure(
        message = totalMessage,
        value =
            HttpErrorBody(
                code = responseCode,
                body = errorResponse.getOrNull(),
            ),
    )
}
