/*
 * Fetches a subscription through a billing service and turns its three result kinds into a success
 * or a failure carrying a decoded error code. Success data is wrapped unchanged. Response failures
 * are logged with status, method, URL and body, and that body is decoded as an ErrorCode2; other
 * exceptions are logged and wrapped with their message. A final pass keeps only the decoded code
 * as the failure's error, using ErrorCode2.UNKNOWN when nothing was decoded.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.BillingService
import unnamed.ErrorCode2
import unnamed.ErrorResult
import unnamed.FailedState3
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.NetworkErrorDetails
import unnamed.ServiceContext
import unnamed.SocketRoutesInstaller
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

private suspend fun SocketRoutesInstaller.subscriptionRequest(
    requestContext: ServiceContext
) = run {
    // A new service is built on each call from the provider's current client; the cast throws
    // ClassCastException if the factory returns another type.
    val service = serviceFactory.create(httpClientProvider.get()) as BillingService
    val result = service.getSubscription(requestContext.id)
    // Being empty, only 401, 403 and 404 are logged at WARNING; codes added here join that list.
    val extraWarningErrorCodes = emptyList<Int>()

    val outcome = when (result) {
        is SuccessResult -> SuccessResult2(result.data)
        is FailedState3 -> {
            val exception = result.exception
            // Only a ResponseException carries an HTTP response, so any other exception takes the
            // else branch with no status or body.
            if (exception is ResponseException) {
                val response = exception.response
                val code = response.status.value
                val method = response.requestMethod()
                val url = response.requestUrl()

                // For example, a 404 logs at WARNING, while a 500 uses whatever level logLevelFor
                // picks for the exception.
                val logLevel = if (response.isStatusIn(listOf(401, 403, 404) + extraWarningErrorCodes)) {
                    LogLevel.WARNING
                } else {
                    exception.logLevelFor()
                }

                // The body is read here for the log and read again inside decodeErrorBody.
                val errorBody = response.bodyAsText()
                val errorMessage = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
                AppLogger.log(errorMessage, exception, logLevel, NetworkErrorDetails(method, code, url, errorBody))
                // getOrNull turns a failed decode into null, so the error keeps the status code
                // with a null body.
                val errorCode = decodeErrorBody(response).getOrNull()

                Failure(
                    message = errorMessage,
                    error = ErrorResult(code, errorCode)
                )
            } else {
                AppLogger.log("Network exception error=${exception.message}", exception, exception.logLevelFor())
                // A null exception message becomes an empty string.
                Failure(exception, exception.message ?: "")
            }
        }

        is HttpResponseFailure -> {
            // Same handling as the ResponseException branch, except the response comes from the
            // result itself.
            val exception = result.exception
            val response = result.response
            val code = response.status.value
            val method = response.requestMethod()
            val url = response.requestUrl()

            val logLevel = if (response.isStatusIn(listOf(401, 403, 404) + extraWarningErrorCodes)) {
                LogLevel.WARNING
            } else {
                exception.logLevelFor()
            }

            val errorBody = response.bodyAsText()
            val errorMessage = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
            AppLogger.log(errorMessage, exception, logLevel, NetworkErrorDetails(method, code, url, errorBody))
            val errorCode = decodeErrorBody(response).getOrNull()

            Failure(
                message = errorMessage,
                error = ErrorResult(code, errorCode)
            )
        }
    }

    // Failures expose only the decoded error body, falling back to the default one when nothing was decoded
    when (outcome) {
        is Failure<*> -> Failure(
            outcome.exception,
            outcome.message,
            (outcome.error as ErrorResult<*>?)?.body as ErrorCode2? ?: ErrorCode2.UNKNOWN,
            outcome.metadata
        )
        is SuccessResult2 -> outcome
    }
}

// Reads the body again and decodes it as the error payload; plain cancellation is rethrown,
// timeouts and decoding errors end up as failures.
private suspend fun decodeErrorBody(response: HttpResponse): Result<ErrorCode2> = try {
    val body = response.bodyAsText()
    val json = Json(builderAction = JsonConfigurator(false))
    Result.success(json.decodeFromString<ErrorCode2>(body))
} catch (e: TimeoutCancellationException) {
    AppLogger.logCancellation(e)
    Result.failure(e)
} catch (e: CancellationException) {
    AppLogger.logCancellation(e)
    // Rethrowing lets coroutine cancellation reach the caller instead of being treated as a
    // decoding failure.
    throw e
} catch (e: Throwable) {
    // Any other error, such as malformed JSON, is logged at WARNING and returned as a failure.
    AppLogger.log(throwable = e, logLevel = LogLevel.WARNING)
    Result.failure(e)
}
