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
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ConversationPostRequest
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorDetails
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.ErrorCode
import unnamed.ErrorResult

internal suspend fun postActivityMeasured(
    dataSource: CommunicationRemoteDataSourceImpl,
    context: ServiceContext,
    activityId: String,
    phoneNumberId: String,
    from: String,
    gifId: String,
    to: String,
    direction: String,
    tags: ArrayList<String>
) = run {
    // This call adds no expected codes beyond 401, 403 and 404.
    val extraExpectedCodes = emptyList<Int>()
    // dataSource.api must be a CommunicationServiceImpl, or this cast throws.
    val response = (dataSource.api as CommunicationServiceImpl).postActivity(
        context.token,
        ConversationPostRequest(activityId, phoneNumberId, from, gifId, to, direction, tags)
    )
    val outcome = when (response) {
        is SuccessResult -> Success(response.value)
        is ExceptionResult -> {
            val throwable = response.cause
            // ResponseException carries the HTTP response, so it gets the same status-based
            // logging and parsing as an HTTP error result.
            if (throwable is ResponseException) {
                httpFailure(throwable.response, throwable, extraExpectedCodes)
            } else {
                AppLogger.log("Network exception error=${throwable.message}", throwable, logLevelFor(throwable))
                Failure(throwable, throwable.message ?: "")
            }
        }
        is HttpErrorResult -> httpFailure(response.response, response.cause, extraExpectedCodes)
    }
    // Replace the raw error payload with the parsed error body, or the default one
    when (outcome) {
        is Failure -> Failure(
            outcome.throwable,
            outcome.message,
            outcome.value?.body ?: ErrorCode.UNKNOWN,
            outcome.logLevel
        )
        is Success -> outcome
    }
}

private suspend fun httpFailure(
    response: HttpResponse,
    throwable: Throwable,
    extraExpectedCodes: List<Int>
): Failure {
    val code = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // Unauthorized, forbidden and not found are expected and only logged as warnings
    val expectedCodes = listOf(401, 403, 404) + extraExpectedCodes
    // For example, 404 is logged at WARNING, while 500 takes its level from the throwable.
    val level = if (response.isStatusIn(expectedCodes)) LogLevel.WARNING else logLevelFor(throwable)
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.logHttpError(message, throwable, level, HttpErrorDetails(method, code, url, errorBody))
    val parseLevel = LogLevel.WARNING
    val parsed = try {
        val text = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ErrorCode>(text))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        // Any other cancellation is rethrown so the calling coroutine still stops.
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = parseLevel)
        Result.failure(e)
    }
    // A body that fails to parse leaves a null error body, which the caller turns into
    // ErrorCode.UNKNOWN.
    return Failure(message = message, value = ErrorResult(code, parsed.getOrNull()))
}
