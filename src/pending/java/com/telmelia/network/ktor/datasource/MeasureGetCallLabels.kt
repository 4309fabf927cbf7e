/*
 * Fetches call labels through the communication service and maps the network outcome to a
 * UseCaseResult. Successes are wrapped directly, and transport failures are logged and wrapped.
 * HTTP failures go through httpErrorResult, which logs the status and body and tries to decode the
 * body as ListOfLabels. Every ErrorResult is then rebuilt so that its data is a ListOfLabels.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlin.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorResult
import unnamed.HttpErrorData
import unnamed.HttpErrorDetails
import unnamed.HttpResponseFailure
import unnamed.InstantFormatter
import unnamed.JsonConfigurator
import unnamed.ListOfLabels
import unnamed.LogLevels
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.ResponseUtils
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseResult

suspend fun measureGetCallLabels(
    serviceContext: ServiceContext,
    dataSource: CommunicationDataSource,
    phoneNumberId: String,
    input: String,
    callIdOnValueNull: Instant?,
): UseCaseResult {
    // The cast requires the data source's service to be a CommunicationServiceImpl; any other
    // implementation throws ClassCastException here.
    val service = CommunicationDataSource.getService(dataSource) as CommunicationServiceImpl

    // A null callIdOnValueNull is passed on as null; otherwise the instant is formatted to a
    // string before the call.
    val response = service.getCallLabels(
        50,
        serviceContext.id,
        phoneNumberId,
        input,
        callIdOnValueNull?.let { InstantFormatter.format(it) },
    )
    // Empty, so only statuses 401, 403 and 404 are downgraded to WARNING in httpErrorResult.
    val expectedErrorCodes = emptyList<Int>()
    val outcome: UseCaseResult = when (response) {
        is NetworkSuccess -> SuccessResult(response.value)
        is NetworkFailure -> {
            val error = response.throwable
            // Only a ResponseException carries an HTTP response to inspect; other failures keep an
            // empty message when their own is null.
            if (error !is ResponseException) {
                AppLogger.log("Network exception error=${error.message}", error, LogLevels.forThrowable(error))
                ErrorResult(error, error.message ?: "")
            } else {
                httpErrorResult(error.response, error, expectedErrorCodes)
            }
        }
        is HttpResponseFailure -> httpErrorResult(response.response, response.throwable, expectedErrorCodes)
    }
    // Replace the parsed error payload with the decoded body, or the empty default when parsing failed
    return when (outcome) {
        is ErrorResult -> ErrorResult(
            outcome.throwable,
            outcome.message,
            (outcome.data as HttpErrorData?)?.body as ListOfLabels? ?: ListOfLabels.EMPTY,
            outcome.extras,
        )
        is SuccessResult -> outcome
    }
}

private suspend fun httpErrorResult(
    response: HttpResponse,
    throwable: Throwable,
    expectedErrorCodes: List<Int>,
): ErrorResult {
    val code = response.status.value
    val method = ResponseUtils.method(response)
    val url = ResponseUtils.url(response)
    // For example, status 404 logs at WARNING, while 500 takes the level LogLevels derives from
    // the throwable.
    val level = if (ResponseUtils.hasStatusIn(response, listOf(401, 403, 404) + expectedErrorCodes)) {
        LogLevel.WARNING
    } else {
        LogLevels.forThrowable(throwable)
    }
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, throwable, level, HttpErrorDetails(method, code, url, errorBody))
    val parseLevel = LogLevel.WARNING
    val parsed = try {
        val body = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ListOfLabels>(body))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = parseLevel)
        Result.failure(e)
    }
    // A failed parse leaves the body null, which measureGetCallLabels replaces with
    // ListOfLabels.EMPTY; the original throwable is not stored in this result.
    return ErrorResult(message = message, data = HttpErrorData(code, parsed.getOrNull()))
}
