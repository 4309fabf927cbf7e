package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.BillingServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.HttpClientProvider
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.SocketRoutesInstaller
import unnamed.SuccessResult
import unnamed.Success
import unnamed.hasStatusCodeIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.logLevelFor
import unnamed.Failure

class CreateVerificationSessionMeasurement(
    private val installer: SocketRoutesInstaller,
) {
    suspend operator fun invoke(serviceContext: ServiceContext): Any {
        // Both casts require the service for the current context to be a BillingServiceImpl; any
        // other type throws ClassCastException.
        val httpClientProvider = installer.sessionRepository.serviceFor(installer.contextStore.currentContext()) as HttpClientProvider
        val networkResult = (httpClientProvider as BillingServiceImpl).createVerificationSession()
        val result: Any = when (networkResult) {
            is SuccessResult -> Success(networkResult.value)
            is ExceptionResult -> exceptionOutcome(networkResult.cause)
            is HttpErrorResult -> responseOutcome(networkResult.response, networkResult.cause)
        }
        return when (result) {
            is ErrorResult -> {
                // Falls back to the default code when the error body could not be parsed.
                val parsedCode = (result.payload as ErrorResult?)?.body as ErrorCode? ?: ErrorCode.UNKNOWN
                // The parsed error code replaces the ErrorResult payload, so callers see an
                // ErrorCode rather than the status wrapper.
                Failure(result.throwable, result.message, parsedCode, result.details)
            }
            else -> result
        }
    }

    private suspend fun exceptionOutcome(e: Throwable): ErrorResult {
        if (e is ResponseException) {
            // A ResponseException carries a response, so it gets the same status logging and body
            // parsing as an HttpErrorResult.
            return responseOutcome(e.response, e)
        }
        AppLogger.logAtLevel("Network exception error=" + e.message, e, logLevelFor(e))
        // A null exception message becomes an empty string.
        return Failure(throwable = e, message = e.message ?: "")
    }

    private suspend fun responseOutcome(response: HttpResponse, throwable: Throwable): ErrorResult {
        val code = response.status.value
        val method = response.requestMethod()
        val url = response.requestUrl()
        // Expected client errors are only logged as warnings.
        val warningCodes = listOf(401, 403, 404)
        val logLevel = if (hasStatusCodeIn(response, warningCodes)) LogLevel.WARNING else logLevelFor(throwable)
        val errorBody = response.bodyAsText()
        val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
        AppLogger.logAtLevel(message, throwable, logLevel, HttpErrorResult(method, code, url, errorBody))
        val parsed = try {
            val body = response.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<ErrorCode>(body))
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException subclasses CancellationException, so it must be caught
            // first; a timeout while parsing counts as a parse failure and the error result is
            // still returned.
            AppLogger.logWarningException(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logWarningException(e)
            // Any other cancellation is rethrown so the caller's coroutine cancellation is not
            // swallowed.
            throw e
        } catch (e: Throwable) {
            AppLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
            Result.failure(e)
        }
        // A body that cannot be decoded leaves the ErrorResult body null.
        return Failure(message = message, value = ErrorResult(code, parsed.getOrNull()))
    }
}
