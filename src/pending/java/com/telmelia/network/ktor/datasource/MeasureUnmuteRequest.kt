/*
 * Runs one unmute call on the account service for this context's id and maps its three result
 * shapes into a SuccessResult2 or a Failure. HTTP failures, whether returned directly or wrapped
 * in a ResponseException, are logged with status, method, url and body, and the body is then
 * decoded as ErrorCode2. Other exceptions are logged with their message only. A final pass
 * rebuilds each Failure so its body is the decoded ErrorCode2, or ErrorCode2.Unknown when none was
 * decoded.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CodeHelpers
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.FailedState3
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.ModelUtils2
import unnamed.ServiceContext
import unnamed.ServiceLocator4
import unnamed.StringUtils
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.UiSupport

/**
 * Calls the unmute endpoint, logs network and HTTP failures, and turns the
 * outcome into a success or a failure carrying the parsed error body.
 */
public suspend fun ServiceContext.measureUnmuteRequest(serviceLocator: ServiceLocator4, targetId: String): Any? {
    val accountAccessService = serviceLocator.accountService()
    // The cast requires the locator to hand back an AccountServiceImpl; any other implementation
    // throws ClassCastException here, before any logging.
    val rawServiceResult = (accountAccessService as AccountServiceImpl).unmute(id, targetId)
    // Extra status codes that are logged as warnings only
    val failureLogLevels: List<Int> = emptyList()

    val outcome = when (rawServiceResult) {
        is SuccessResult -> {
            SuccessResult2(rawServiceResult.value)
        }
        is HttpResponseFailure -> {
            val failedRequest = rawServiceResult.response
            val cause = rawServiceResult.cause
            val statusCode = failedRequest.status.value
            val method = ModelUtils2.requestMethod(failedRequest)
            val url = ModelUtils2.requestUrl(failedRequest)
            // Because the extra list is empty, this is exactly 401, 403 and 404: a 404 logs at
            // WARNING, while a 500 takes whatever level UiSupport derives from the cause.
            val statusCheckWithExtras = listOf(401, 403, 404) + failureLogLevels
            val logLevel = if (ModelUtils2.isStatusIn(failedRequest, statusCheckWithExtras)) {
                LogLevel.WARNING
            } else {
                UiSupport.logLevelFor(cause)
            }
            // The body text goes into both the log message and the ErrorLogOrBackspaceHandler, so
            // the logged entry carries method, status, url and body together.
            val errorBody = failedRequest.bodyAsText()
            val errorString = ModelUtils2.buildMethodString("Network error code=", statusCode, ", method= ", method, ", url=")
            val requestIdentifier = url
            val errorMessage = StringUtils.appendParts(errorString, requestIdentifier, ", errorBody=", errorBody)
            AppLogger.logAtLevel(errorMessage, cause, logLevel, ErrorLogOrBackspaceHandler(method, statusCode, url, errorBody))

            // Catch order matters: TimeoutCancellationException is a CancellationException, so it
            // must be caught first to turn a timeout into a failed parse. Any other cancellation
            // is rethrown so coroutine cancellation still propagates, and any other Throwable,
            // such as malformed JSON, becomes a failed parse.
            val parsed: Result<ErrorCode2> = try {
                val s = failedRequest.bodyAsText()
                Result.success(Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode2>(s))
            } catch (e: TimeoutCancellationException) {
                AppLogger.logWarningException(e)
                Result.failure(e)
            } catch (e: CancellationException) {
                AppLogger.logWarningException(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
                Result.failure(e)
            }
            // getOrNull yields null when decoding failed; the final pass then substitutes
            // ErrorCode2.Unknown.
            Failure(message = errorMessage, error = ErrorResult(statusCode, parsed.getOrNull()))
        }
        is FailedState3 -> {
            val cause = rawServiceResult.cause
            // A ResponseException still carries the HTTP response, so it is logged and decoded
            // exactly like the HttpResponseFailure branch.
            if (cause is ResponseException) {
                val failedRequest = cause.response
                val statusCode = failedRequest.status.value
                val method = ModelUtils2.requestMethod(failedRequest)
                val url = ModelUtils2.requestUrl(failedRequest)
                val statusCheckWithExtras = listOf(401, 403, 404) + failureLogLevels
                val logLevel = if (ModelUtils2.isStatusIn(failedRequest, statusCheckWithExtras)) {
                    LogLevel.WARNING
                } else {
                    UiSupport.logLevelFor(cause)
                }
                val errorBody = failedRequest.bodyAsText()
                val errorString = ModelUtils2.buildMethodString("Network error code=", statusCode, ", method= ", method, ", url=")
                val requestIdentifier = url
                val errorMessage = StringUtils.appendParts(errorString, requestIdentifier, ", errorBody=", errorBody)
                AppLogger.logAtLevel(errorMessage, cause, logLevel, ErrorLogOrBackspaceHandler(method, statusCode, url, errorBody))

                val parsed: Result<ErrorCode2> = try {
                    val s = failedRequest.bodyAsText()
                    Result.success(Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode2>(s))
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logWarningException(e)
                    Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logWarningException(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
                    Result.failure(e)
                }
                Failure(message = errorMessage, error = ErrorResult(statusCode, parsed.getOrNull()))
            } else {
                // Without a response there is no status or body to report; cause.message may be
                // null, so the Failure message below falls back to an empty string.
                val errorMessage = CodeHelpers.concat("Network exception error=", cause.message)
                AppLogger.logAtLevel(errorMessage, cause, UiSupport.logLevelFor(cause))
                Failure(cause, cause.message ?: "")
            }
        }
    }

    // Replace the failure payload with the parsed error body, or the default one
    return when (outcome) {
        is Failure -> {
            // A Failure built from a non-HTTP exception carries no ErrorResult here, so its body
            // also ends up as ErrorCode2.Unknown.
            val errorResult = outcome.error as ErrorResult?
            val body = errorResult?.body as ErrorCode2? ?: ErrorCode2.Unknown
            // Only the body changes; throwable, message and logLevel are carried over from the
            // first Failure unchanged.
            Failure(outcome.throwable, outcome.message, body, outcome.logLevel)
        }
        is SuccessResult2 -> outcome
    }
}
