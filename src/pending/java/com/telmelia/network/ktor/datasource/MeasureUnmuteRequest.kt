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
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ModelUtils2
import unnamed.ServiceContext
import unnamed.ServiceLocator4
import unnamed.CodeHelpers
import unnamed.SuccessResult
import unnamed.Success
import unnamed.requestUrl
import unnamed.requestMethod
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.HttpErrorDetails

/**
 * Calls the unmute endpoint, logs network and HTTP failures, and turns the
 * outcome into a success or a failure carrying the parsed error body.
 */
public suspend fun ServiceContext.measureUnmuteRequest(serviceLocator: ServiceLocator4, targetId: String): Any? {
    val accountAccessService = serviceLocator.accountService()
    // This cast requires the concrete AccountServiceImpl and throws for any other implementation.
    val rawServiceResult = (accountAccessService as AccountServiceImpl).unmute(id, targetId)
    // Extra status codes that are logged as warnings only
    val failureLogLevels: List<Int> = emptyList()

    val outcome = when (rawServiceResult) {
        is SuccessResult -> {
            Success(rawServiceResult.value)
        }
        is HttpErrorResult -> {
            val failedRequest = rawServiceResult.response
            val cause = rawServiceResult.cause
            val statusCode = failedRequest.status.value
            val method = failedRequest.requestMethod()
            val url = failedRequest.requestUrl()
            // 401, 403 and 404 always log as warnings. Other codes take the level chosen for the
            // cause.
            val statusCheckWithExtras = listOf(401, 403, 404) + failureLogLevels
            val logLevel = if (failedRequest.isStatusIn(statusCheckWithExtras)) {
                LogLevel.WARNING
            } else {
                logLevelFor(cause)
            }
            val errorBody = failedRequest.bodyAsText()
            val errorString = ModelUtils2.buildMethodString("Network error code=", statusCode, ", method= ", method, ", url=")
            val requestIdentifier = url
            val errorMessage = CodeHelpers.appendParts(errorString, requestIdentifier, ", errorBody=", errorBody)
            AppLogger.logAtLevel(errorMessage, cause, logLevel, HttpErrorDetails(method, statusCode, url, errorBody))

            val parsed: Result<ErrorCode> = try {
                // The body is read a second time here, after the logging step above.
                val s = failedRequest.bodyAsText()
                Result.success(Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode>(s))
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
            Failure(message = errorMessage, value = ErrorResult(statusCode, parsed.getOrNull()))
        }
        is ExceptionResult -> {
            val cause = rawServiceResult.cause
            // A ResponseException still holds the HTTP response, so it gets the same logging and
            // body parsing as HttpErrorResult.
            if (cause is ResponseException) {
                val failedRequest = cause.response
                val statusCode = failedRequest.status.value
                val method = failedRequest.requestMethod()
                val url = failedRequest.requestUrl()
                val statusCheckWithExtras = listOf(401, 403, 404) + failureLogLevels
                val logLevel = if (failedRequest.isStatusIn(statusCheckWithExtras)) {
                    LogLevel.WARNING
                } else {
                    logLevelFor(cause)
                }
                val errorBody = failedRequest.bodyAsText()
                val errorString = ModelUtils2.buildMethodString("Network error code=", statusCode, ", method= ", method, ", url=")
                val requestIdentifier = url
                val errorMessage = CodeHelpers.appendParts(errorString, requestIdentifier, ", errorBody=", errorBody)
                AppLogger.logAtLevel(errorMessage, cause, logLevel, HttpErrorDetails(method, statusCode, url, errorBody))

                val parsed: Result<ErrorCode> = try {
                    val s = failedRequest.bodyAsText()
                    Result.success(Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode>(s))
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
                Failure(message = errorMessage, value = ErrorResult(statusCode, parsed.getOrNull()))
            } else {
                val errorMessage = CodeHelpers.concat("Network exception error=", cause.message)
                AppLogger.logAtLevel(errorMessage, cause, logLevelFor(cause))
                // A null exception message becomes an empty string.
                Failure(cause, cause.message ?: "")
            }
        }
    }

    // Replace the failure payload with the parsed error body, or the default one
    return when (outcome) {
        is Failure -> {
            val errorResult = outcome.value as ErrorResult?
            val body = errorResult?.body as ErrorCode? ?: ErrorCode.Unknown
            // The throwable, message and log level are kept, and only the body is replaced.
            Failure(outcome.throwable, outcome.message, body, outcome.logLevel)
        }
        is Success -> outcome
    }
}
