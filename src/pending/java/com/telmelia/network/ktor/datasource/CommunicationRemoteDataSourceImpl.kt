/*
 * Posts a conversation activity through the communication service and turns the service result
 * into a Success or Failure. Exceptions that carry an HTTP response take the same path as HTTP
 * error results, through httpFailure. That path logs the error and tries to parse the body as an
 * ErrorResponse. The caller's Failure carries that parsed body, or ErrorResponse.EMPTY if there is
 * none.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ConversationPostRequest
import unnamed.ErrorPayload
import unnamed.ErrorResponse
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorDetails
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.hasStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel

/**
 * Requires dataSource.api to be a CommunicationServiceImpl, otherwise the cast below throws.
 */
internal suspend fun postActivityMeasured(
    dataSource: CommunicationDataSource,
    context: ServiceContext,
    activityId: String,
    phoneNumberId: String,
    from: String,
    gifId: String,
    to: String,
    direction: String,
    tags: ArrayList<String>
) = run {
    // Empty, so only 401, 403 and 404 are logged as warnings.
    val extraExpectedCodes = emptyList<Int>()
    val response = (dataSource.api as CommunicationServiceImpl).postActivity(
        context.token,
        ConversationPostRequest(activityId, phoneNumberId, from, gifId, to, direction, tags)
    )
    val outcome = when (response) {
        is SuccessResult -> Success(response.data)
        is ExceptionResult -> {
            val throwable = response.throwable
            // A ResponseException still holds the HTTP response, so it is logged and parsed like
            // an HttpErrorResult.
            if (throwable is ResponseException) {
                httpFailure(throwable.response, throwable, extraExpectedCodes)
            } else {
                AppLogger.log("Network exception error=${throwable.message}", throwable, throwable.toLogLevel())
                Failure(throwable, throwable.message ?: "")
            }
        }
        is HttpErrorResult -> httpFailure(response.response, response.throwable, extraExpectedCodes)
    }
    // Replace the raw error payload with the parsed error body, or the default one
    when (outcome) {
        is Failure -> Failure(
            outcome.throwable,
            outcome.message,
            outcome.error?.body ?: ErrorResponse.EMPTY,
            outcome.logLevel
        )
        is Success -> outcome
    }
}

/**
 * Logs the failed response, then decodes its body into a Failure whose error holds the status code
 * and the parsed body, or null.
 */
private suspend fun httpFailure(
    response: HttpResponse,
    throwable: Throwable,
    extraExpectedCodes: List<Int>
): Failure<ErrorPayload<ErrorResponse>> {
    val code = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // Unauthorized, forbidden and not found are expected and only logged as warnings
    val expectedCodes = listOf(401, 403, 404) + extraExpectedCodes
    // For example, 404 logs at WARNING, while 500 uses the level that throwable.toLogLevel()
    // gives.
    val level = if (response.hasStatusIn(expectedCodes)) LogLevel.WARNING else throwable.toLogLevel()
    // A failure reading the body here reaches the caller, unlike the read inside the try below.
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.logHttpError(message, throwable, level, HttpErrorDetails(method, code, url, errorBody))
    val parseLevel = LogLevel.WARNING
    val parsed = try {
        val text = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ErrorResponse>(text))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        // Any other cancellation is rethrown so that coroutine cancellation still propagates.
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = parseLevel)
        Result.failure(e)
    }
    // No throwable is attached, and a failed parse leaves the body null.
    return Failure(message = message, error = ErrorPayload(code, parsed.getOrNull()))
}
