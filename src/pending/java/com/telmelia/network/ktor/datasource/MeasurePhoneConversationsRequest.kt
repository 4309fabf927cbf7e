/*
 * Fetches the phone conversations for one phone number through the communication service and turns
 * the response into either a SuccessResult2 or a Failure. The public function builds the query
 * map, branches on the kind of response, and sends HTTP errors through handleResponseFailure,
 * which logs the request details and tries to decode the error body as an ErrorCode. At the end,
 * each Failure is rebuilt so that its error slot holds the decoded ErrorCode, or ErrorCode.DEFAULT
 * when none was decoded.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorCode
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.FailedState
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toApiString

suspend fun measurePhoneConversationsRequest(
    contact: ServiceContext,
    records: CommunicationDataSource,
    conversationKey: String,
    type: String?,
    nodeId: Instant?,
    dateJoined: Int?,
    userId: Boolean
): Any {
    // listOfNotNull drops each null filter, so only phoneNumberId is always sent; for example,
    // type "x" with the other filters null gives the map {phoneNumberId, before}.
    val response = (records.api as CommunicationServiceImpl).getPhoneConversations(
        contact.id,
        listOfNotNull(
            "phoneNumberId" to conversationKey,
            type?.let { "before" to it },
            nodeId?.let { "since" to it.toApiString() },
            dateJoined?.let { "last" to it.toString() }
        ).toMap(),
        userId
    )
    val outcome = when (response) {
        is HttpResponseFailure -> {
            // Status codes 401, 403 and 404 are logged at WARNING instead of the level derived
            // from the cause.
            handleResponseFailure(response.response, response.cause, listOf(HttpStatusCode.Unauthorized.value, HttpStatusCode.Forbidden.value, HttpStatusCode.NotFound.value))
        }

        is FailedState -> when (val cause = response.cause) {
            is ResponseException -> {
                val exception = cause as ResponseException
                handleResponseFailure(
                    cause.response,
                    exception,
                    listOf(HttpStatusCode.Unauthorized.value, HttpStatusCode.Forbidden.value, HttpStatusCode.NotFound.value)
                )
            }

            else -> {
                // This branch covers failures with no HTTP response, so it logs only the message,
                // at the level that logLevelFor picks for the cause.
                AppLogger.logAtLevel("Network exception error=${cause.message}", cause, cause.logLevelFor())
                Failure(cause, cause.message.orEmpty())
            }
        }

        is SuccessResult -> {
            SuccessResult2(response.value)
        }
    }
    // Failures carry the parsed error body, or its default when none could be parsed
    return when (outcome) {
        is Failure -> Failure(
            outcome.cause,
            outcome.message,
            (outcome.error as ErrorResult<*>?)?.body as ErrorCode? ?: ErrorCode.DEFAULT,
            outcome.extras
        )

        is SuccessResult2 -> outcome
    }
}

/**
 * Logs an HTTP error with its method, URL and body, then returns a Failure holding the status code
 * and the decoded ErrorCode, which may be null.
 */
private suspend fun handleResponseFailure(
    errorResponse: HttpResponse,
    exception: Throwable,
    statuses: List<Int>
): Failure {
    val statusCode = errorResponse.status.value
    val method = errorResponse.requestMethod()
    val requestUrl = errorResponse.requestUrl()
    // A listed status gives WARNING; any other status uses the exception's own level.
    val logLevel = if (errorResponse.isStatusIn(statuses)) LogLevel.WARNING else exception.logLevelFor()
    val errorBody = errorResponse.bodyAsText()
    val message = "Network error code=$statusCode" + ", method= $method" + ", url=$requestUrl" + ", errorBody=$errorBody"
    AppLogger.logAtLevel(message, exception, logLevel, ErrorLogOrBackspaceHandler(method, statusCode, requestUrl, errorBody))
    // TimeoutCancellationException is a subclass of CancellationException, so it must be caught
    // first. A timeout becomes an undecoded body, while any other cancellation is rethrown so that
    // coroutine cancellation still propagates.
    val body = try {
        val text = errorResponse.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString(ErrorCode.serializer(), text))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
        Result.failure(e)
    }.getOrNull()
    // A null body here is later replaced by ErrorCode.DEFAULT in measurePhoneConversationsRequest.
    return Failure(message = message, error = ErrorResult(statusCode, body))
}
