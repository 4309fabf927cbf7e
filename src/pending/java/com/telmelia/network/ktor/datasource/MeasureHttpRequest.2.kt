/*
 * Fetches an account's phone numbers and turns the raw API result into a NetworkSuccess or
 * NetworkFailure. measureHttpRequest calls getPhoneNumbers, then maps the result in three passes:
 * successes wrap the body, failures that carry an HTTP response go through handleErrorResponse,
 * and other failures are logged and wrapped directly. handleErrorResponse logs status, method, URL
 * and body, then tries to decode the body into an ErrorCode. Any result of an unmatched type
 * reports noWhenBranchMatched and yields null.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AccountRemoteDataSource
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.GetPhoneNumbersParams
import unnamed.HttpErrorLog
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.hasStatusIn
import unnamed.noWhenBranchMatched
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel

@Suppress("NestedBlockDepth")
internal suspend fun measureHttpRequest(
    dataSource: AccountRemoteDataSource,
    params: GetPhoneNumbersParams,
): Any? {
    // The cast throws ClassCastException if the data source holds any other account service
    // implementation.
    val networkResult = (dataSource.accountService as AccountServiceImpl).getPhoneNumbers(
        params.accountId,
    )
    // Extra status codes that are logged as warnings on top of the default ones.
    val acceptedNonErrorCodes = emptyList<Int>()

    val result: Any = when (networkResult) {
        is ApiSuccess -> NetworkSuccess(networkResult.body)
        is ApiFailure -> {
            val cause = networkResult.cause
            // A ResponseException carries the response, so it gets the same status-based logging
            // and body decoding as HttpResponseFailure.
            if (cause is ResponseException) {
                handleErrorResponse(
                    cause.response,
                    cause,
                    acceptedNonErrorCodes,
                )
            } else {
                AppLogger.logAtLevelWithDefaults(
                    message = "Network exception error=${cause.message}",
                    throwable = cause,
                    logLevel = cause.toLogLevel(),
                )
                // A null exception message becomes an empty string; no errorResult is set here, so
                // the mapping step below falls back to ErrorCode.DEFAULT.
                NetworkFailure(
                    failureCause = cause,
                    message = cause.message ?: "",
                )
            }
        }

        is HttpResponseFailure -> {
            handleErrorResponse(
                response = networkResult.response,
                originalException = networkResult.originalException,
                acceptedNonErrorCodes = acceptedNonErrorCodes,
            )
        }

        else -> {
            noWhenBranchMatched()
            return null
        }
    }

    // Replace the error details with the decoded error body, or the default one when missing.
    val mappedResult: Any = when (result) {
        is NetworkFailure<*> -> {
            val errorResult = result.errorResult as ErrorResult<*>?
            val errorCode = errorResult?.errorResponse as ErrorCode? ?: ErrorCode.DEFAULT
            NetworkFailure(result.failureCause, result.message, errorCode, result.metadata)
        }

        is NetworkSuccess<*> -> result
        else -> {
            noWhenBranchMatched()
            return null
        }
    }

    return when (mappedResult) {
        is NetworkFailure<*> -> mappedResult
        is NetworkSuccess<*> -> NetworkSuccess(mappedResult.value as List<*>)
        else -> {
            noWhenBranchMatched()
            return null
        }
    }
}

private suspend fun handleErrorResponse(
    response: HttpResponse,
    originalException: Throwable,
    acceptedNonErrorCodes: List<Int>,
): NetworkFailure<*> {
    val errorCode = response.status.value
    val errorMethod = response.requestMethod()
    val errorUrl = response.requestUrl()
    // Unauthorized, forbidden and not found responses are only logged as warnings.
    val expectedErrorCodes = listOf(401, 403, 404) + acceptedNonErrorCodes

    // For example status 404 logs as WARNING, while 500 takes the level derived from the original
    // exception.
    val logLevel = if (response.hasStatusIn(expectedErrorCodes)) {
        LogLevel.WARNING
    } else {
        originalException.toLogLevel()
    }

    val errorBody = response.bodyAsText()
    val message = "Network error code=$errorCode, method= $errorMethod, url=" +
        "$errorUrl, errorBody=$errorBody"
    AppLogger.logAtLevel(
        message = message,
        throwable = originalException,
        logLevel = logLevel,
        logMessageUiHandler = HttpErrorLog(errorMethod, errorCode, errorUrl, errorBody),
    )

    val errorResponse = try {
        val body = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ErrorCode>(body))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        // Other cancellations are rethrown after logging so coroutine cancellation still
        // propagates.
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        // Any other decode error, such as a body that is not an ErrorCode JSON, is only a warning
        // and leaves errorResponse null.
        AppLogger.logAtLevelWithDefaults(
            throwable = e,
            logLevel = LogLevel.WARNING,
        )
        Result.failure(e)
    }

    // The HTTP status code is kept even when decoding failed.
    return NetworkFailure(
        message = message,
        errorResult = ErrorResult(
            statusCode = errorCode,
            errorResponse = errorResponse.getOrNull(),
        ),
    )
}
