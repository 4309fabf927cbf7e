/*
 * Requests a verification session from the billing service of the current context and turns the
 * network result into either a SuccessResult2 or an ErrorResult. Exceptions that carry an HTTP
 * response, and HTTP error results, both go through responseOutcome, which logs the failure and
 * tries to parse the error body as ErrorCode2. invoke then rebuilds each ErrorResult with that
 * parsed code, defaulting to UNKNOWN.
 */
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
import unnamed.ErrorCode2
import unnamed.ErrorInfo
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.HttpClientProvider
import unnamed.HttpErrorResult
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.SocketRoutesInstaller
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.UiSupport
import unnamed.hasStatusCodeIn
import unnamed.requestMethod
import unnamed.requestUrl

class CreateVerificationSessionMeasurement(
    private val installer: SocketRoutesInstaller,
) {
    suspend operator fun invoke(serviceContext: ServiceContext): Any {
        // The service is looked up for the current context and cast to BillingServiceImpl, so any
        // other service type throws ClassCastException.
        val httpClientProvider = installer.sessionRepository.serviceFor(installer.contextStore.currentContext()) as HttpClientProvider
        val networkResult = (httpClientProvider as BillingServiceImpl).createVerificationSession(serviceContext.identifier)
        val result: Any = when (networkResult) {
            is SuccessResult -> SuccessResult2(networkResult.value)
            is ExceptionResult -> exceptionOutcome(networkResult.throwable)
            is HttpErrorResult -> responseOutcome(networkResult.response, networkResult.throwable)
        }
        // Only ErrorResult is rebuilt; for example, a payload of ErrorInfo(404, null) yields
        // ErrorCode2.UNKNOWN, while SuccessResult2 passes through unchanged.
        return when (result) {
            is ErrorResult -> {
                // Falls back to the default code when the error body could not be parsed.
                val parsedCode = (result.payload as ErrorInfo?)?.body as ErrorCode2? ?: ErrorCode2.UNKNOWN
                ErrorResult(result.throwable, result.message, parsedCode, result.details)
            }
            else -> result
        }
    }

    private suspend fun exceptionOutcome(e: Throwable): ErrorResult {
        // A ResponseException carries its response, so it gets the same logging and body parsing
        // as an HTTP error result.
        if (e is ResponseException) {
            return responseOutcome(e.response, e)
        }
        AppLogger.logAtLevelWithDefaults("Network exception error=" + e.message, e, UiSupport.logLevelFor(e))
        return ErrorResult(throwable = e, message = e.message ?: "")
    }

    private suspend fun responseOutcome(response: HttpResponse, throwable: Throwable): ErrorResult {
        val code = response.status.value
        val method = requestMethod(response)
        val url = requestUrl(response)
        // Expected client errors are only logged as warnings.
        val warningCodes = listOf(401, 403, 404)
        // For example, status 404 logs at WARNING, while 500 uses the level derived from the
        // throwable.
        val logLevel = if (hasStatusCodeIn(response, warningCodes)) LogLevel.WARNING else UiSupport.logLevelFor(throwable)
        val errorBody = response.bodyAsText()
        val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
        AppLogger.logAtLevelWithDefaults(message, throwable, logLevel, HttpResponseFailure(method, code, url, errorBody))
        // Parse failures become Result.failure, so a malformed body leaves the code null instead
        // of throwing.
        val parsed = try {
            val body = response.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<ErrorCode2>(body))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logWarningException(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logWarningException(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logAtLevelWithDefaults(throwable = e, level = LogLevel.WARNING)
            Result.failure(e)
        }
        // The status code and the parsed code, or null, go into ErrorInfo, which invoke unpacks.
        return ErrorResult(message = message, payload = ErrorInfo(code, parsed.getOrNull()))
    }
}
