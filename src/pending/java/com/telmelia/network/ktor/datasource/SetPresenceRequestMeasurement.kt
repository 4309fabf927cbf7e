/*
 * Sends a presence update for an account through the account service and turns the outcome into a
 * use-case result. A success returns its data at once. An HTTP error, or an exception that carries
 * a response, is logged with its status, method, URL and body, and the body is then decoded into
 * an error code for the returned failure. Any other exception is logged and returned as a failure
 * with an unknown code.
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
import unnamed.AccountId
import unnamed.ErrorCode
import unnamed.ErrorDetails
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.LogLevelMapper
import unnamed.Logger
import unnamed.Presence
import unnamed.ServiceLocator
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl

suspend fun measureSetPresenceRequest(
    accountId: AccountId,
    setPresenceVersion: String,
    presenceRequest: Presence,
    serviceLocator: ServiceLocator,
): UseCaseResult {
    // The cast throws ClassCastException if the locator holds a different account service
    // implementation.
    val accountService = serviceLocator.accountService as AccountServiceImpl
    val presenceRequestBody = Json { ignoreUnknownKeys = true }.encodeToJsonElement(
        Presence.serializer(),
        presenceRequest,
    )
    val setPresenceResultNullable = accountService.setPresence(
        accountId = accountId.id,
        setPresenceVersion = setPresenceVersion,
        presenceRequestBody = presenceRequestBody,
    )
    // Stays empty, so only the default 401, 403 and 404 codes lower the log level.
    val excludedStatusCodes: List<Int> = emptyList()
    // The success branch and the no-response exception branch return early, so only a response
    // paired with its cause reaches the code below.
    val setPresenceResult: Pair<HttpResponse, Throwable> = when (setPresenceResultNullable) {
        is SuccessResult ->
            return Success(setPresenceResultNullable.data)

        is HttpErrorResult -> Pair(
            setPresenceResultNullable.response,
            setPresenceResultNullable.cause,
        )

        is ExceptionResult -> when (val e = setPresenceResultNullable.cause) {
            is ResponseException -> Pair(e.response, e)
            else -> {
                Logger.e(
                    "Network exception error=${e.message}",
                    cause = e,
                    logLevel = LogLevelMapper.logLevelFor(e),
                )
                // The message is empty when the exception has none.
                return Failure(
                    throwable = e,
                    errorMessage = e.message ?: "",
                    errorCode = ErrorCode.UNKNOWN,
                )
            }
        }
    }
    val errorCode = setPresenceResult.first.status.value
    val errorMethod = setPresenceResult.first.requestMethod()
    val urlString = setPresenceResult.first.requestUrl()
    // Unauthorized, Forbidden and Not Found are only logged as warnings
    val defaultExcludedErrorCodes =
        listOf(
            401,
            403,
            404,
        )
    val excludedErrorCodes = defaultExcludedErrorCodes + excludedStatusCodes
    // For example, a 404 logs at WARNING, while a 500 takes the level the mapper picks for its
    // cause.
    val logLevel =
        if (setPresenceResult.first.isStatusIn(excludedErrorCodes)) {
            LogLevel.WARNING
        } else {
            LogLevelMapper.logLevelFor(setPresenceResult.second)
        }
    val errorBody = setPresenceResult.first.bodyAsText()
    val errorMessage =
        "Network error " +
            "code=$errorCode, " +
            "method= $errorMethod, " +
            "url=$urlString, " +
            "errorBody=$errorBody"
    Logger.e(
        errorMessage,
        cause = setPresenceResult.second,
        logLevel = logLevel,
        details = ErrorDetails(
            method = errorMethod,
            code = errorCode,
            url = urlString,
            body = errorBody,
        ),
    )
    val parseLogLevel = LogLevel.WARNING
    // A body that fails to decode does not abort; the failure result makes the parsed code null
    // further down.
    val parseResult: Result<ErrorCode> = try {
        Result.success(
            Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            }.decodeFromString(
                ErrorCode.serializer(),
                setPresenceResult.first.bodyAsText(),
            ),
        )
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a kind of CancellationException, so it must be caught
        // first. A timeout while reading the body only fails the parse, but any other cancellation
        // is rethrown so the coroutine still cancels.
        Logger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        Logger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        Logger.e(cause = e, logLevel = parseLogLevel)
        Result.failure(e)
    }
    val errorResult = ErrorResult(errorCode, parseResult.getOrNull())
    // Falls back to UNKNOWN when the parsed body gives no enum.
    val errorEnum = errorResult.errorEnum ?: ErrorCode.UNKNOWN
    // Unlike the network-exception failure, this one carries no throwable, only the logged message
    // and the code.
    return Failure(errorMessage = errorMessage, errorCode = errorEnum)
}
