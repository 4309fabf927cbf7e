/*
 * Posts a participant status change for a conversation and reduces the outcome to either a success
 * wrapper or a Failure carrying an error body. The extension function calls the service and maps
 * success directly. It sends every HTTP error result and every ResponseException through the
 * private helper, which logs the response and decodes its body into an ErrorPayload. A final step
 * unwraps that payload, so callers get an ApiErrorBody, or the default one when none was parsed.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ApiErrorBody
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ConversationParticipantStatusPostRequest
import unnamed.ErrorPayload
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorDetails
import unnamed.HttpErrorResult
import unnamed.InstantFormatter
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.logLevelFor

private suspend fun ServiceContext.postConversationParticipantStatusMeasured(
    dataSource: CommunicationDataSource,
    statusName: String,
    conversationId: String,
): Any {
    // The timestamp is taken at request time from the system clock and formatted by
    // InstantFormatter.
    val body = ConversationParticipantStatusPostRequest(
        changedOnAt = InstantFormatter.format(Clock.System.now()),
        statusName = statusName,
    )
    // Codes that are expected for this request and logged as warnings only
    val expectedErrorCodes = listOf(409)
    // The id from the receiving ServiceContext is passed as the first argument, and the cast
    // requires dataSource.api to be a CommunicationServiceImpl.
    val measured = when (val result =
        (dataSource.api as CommunicationServiceImpl).postConversationParticipantStatus(
            id,
            conversationId,
            body
        )) {
        is SuccessResult -> SuccessResult2(result.data)
        is ExceptionResult -> {
            val throwable = result.throwable
            // A ResponseException still carries an HTTP response, so it is handled like an HTTP
            // error result rather than a plain network exception.
            if (throwable is ResponseException) {
                postConversationParticipantStatus(throwable.response, throwable, expectedErrorCodes)
            } else {
                AppLogger.log(
                    "Network exception error=${throwable.message}",
                    throwable,
                    throwable.logLevelFor()
                )
                Failure(throwable, throwable.message.orEmpty())
            }
        }

        is HttpErrorResult -> postConversationParticipantStatus(
            result.response,
            result.throwable,
            expectedErrorCodes
        )
    }
    // Replace the error payload with the parsed error body, falling back to the default one
    return when (measured) {
        is Failure -> {
            // A null error or a null payload body gives ApiErrorBody.DEFAULT, so the rebuilt
            // Failure always has an error body.
            val payload = measured.error as ErrorPayload<*>?
            val errorBody = payload?.body as ApiErrorBody? ?: ApiErrorBody.DEFAULT
            Failure(measured.throwable, measured.message, errorBody, measured.details)
        }

        is SuccessResult2 -> measured
    }
}

private suspend fun postConversationParticipantStatus(
    response: HttpResponse,
    throwable: Throwable,
    expectedErrorCodes: List<Int>,
) = run {
    val code = response.status.value
    val method = response.call.request.method
    val url = response.call.request.url.toString()
    // For example, 404 or the expected 409 is logged as WARNING, while 500 uses the throwable's
    // own level.
    val logLevel = if (response.status.value in listOf(401, 403, 404) + expectedErrorCodes) {
        LogLevel.WARNING
    } else {
        throwable.logLevelFor()
    }
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, throwable, logLevel, HttpErrorDetails(method, code, url, errorBody))
    val parseLogLevel = LogLevel.WARNING
    // Decoding errors other than cancellation yield null, so the returned Failure still carries
    // the status code.
    val parsedBody: ApiErrorBody? = try {
        val text = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        json.decodeFromString<ApiErrorBody>(text)
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        null
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = parseLogLevel)
        null
    }
    Failure(message = message, error = ErrorPayload(code, parsedBody))
}
