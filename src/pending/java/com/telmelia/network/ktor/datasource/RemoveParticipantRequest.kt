/*
 * Removes one participant from a voice call through the voice service and turns the result into an
 * Outcome whose failure side is always a ContactDto. A success passes the service's data through.
 * Exception results and HTTP-error results go through shared handlers that log the failure, pick a
 * log level from the status code or the cause, and try to decode the response body into a
 * ContactDto. That body travels inside ErrorInfo and is unwrapped by mapBody, which uses
 * ContactDto.UNKNOWN when no body could be read.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.VoiceServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.ContactDto
import unnamed.ErrorDetails
import unnamed.ErrorInfo
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfig
import unnamed.Logger
import unnamed.Outcome
import unnamed.Success
import unnamed.SuccessResult
import unnamed.VoiceParticipantRemoteDataSource
import unnamed.isHttpStatusIn
import unnamed.logLevel
import unnamed.requestMethod
import unnamed.requestUrl
import java.util.concurrent.CancellationException

class RemoveParticipantRequest(
    private val serviceProvider: VoiceParticipantRemoteDataSource,
    private val callId: String,
    private val participantId: String
) {
    /**
     * Read through the provider and cast on every access, so the request uses whatever service the
     * provider holds at call time; a service of another type makes the cast throw.
     */
    private val api: VoiceServiceImpl
        get() = serviceProvider.voiceService as VoiceServiceImpl

    /**
     * Empty, so only the base statuses 401, 403 and 404 are logged as warnings for this request.
     */
    private val extraAlertStatuses = emptyList<Int>()

    suspend operator fun invoke(
        organizationId: AccountId
    ): Outcome<Boolean, ContactDto> {
        // Only the account id varies per invocation; callId and participantId are fixed at
        // construction. Every branch yields ErrorInfo? on the failure side, so mapBody converts
        // all three the same way.
        return when (val result = api.removeParticipant(organizationId.value, callId, participantId)) {
            is SuccessResult -> Success(result.data)
            is ExceptionResult -> handleExceptionFailure(result.exception, extraAlertStatuses)
            is HttpErrorResult -> handleHttpFailure(result.response, result.cause, extraAlertStatuses)
        }.mapBody()
    }

    /**
     * Only failure values change: a failure whose ErrorInfo is null or carries no decoded body
     * becomes ContactDto.UNKNOWN.
     */
    private fun <T> Outcome<T, ErrorInfo?>.mapBody(): Outcome<T, ContactDto> =
        mapFailureValue { bodyToModel(it?.body) }

    private suspend fun handleExceptionFailure(
        exception: Throwable,
        additionalAlertStatusCodes: List<Int>
    ): Outcome<Nothing, ErrorInfo?> {

        // Only ResponseException carries an HTTP response; any other exception has no status or
        // body to decode, so it is logged with a level derived from the exception itself.
        if (exception !is ResponseException) {
            val errorMessage = "Network exception error=${exception.message}"
            Logger.log(
                message = errorMessage,
                t = exception,
                logLevel = exception.logLevel()
            )
            return Failure(exception, exception.message ?: "")
        }

        val errorResponse = exception.response
        // From here the path matches handleHttpFailure, using the response attached to the
        // exception and the exception itself as the logged cause.
        val (errorMessage, statusCode) = logHttpFailure(errorResponse, exception, additionalAlertStatusCodes)
        val errorBody = convertResponseToError(errorResponse)

        return Failure(
            message = errorMessage,
            value = ErrorInfo(
                statusCode,
                errorBody
            )
        )
    }

    private suspend fun handleHttpFailure(
        failedResponse: HttpResponse,
        cause: Throwable?,
        additionalAlertStatusCodes: List<Int>
    ): Outcome<Nothing, ErrorInfo?> {
        val (errorMessage, statusCode) = logHttpFailure(failedResponse, cause, additionalAlertStatusCodes)
        val errorBody = convertResponseToError(failedResponse)

        return Failure(
            message = errorMessage,
            value = ErrorInfo(
                statusCode,
                errorBody
            )
        )
    }

    private suspend fun logHttpFailure(
        failedResponse: HttpResponse,
        cause: Throwable?,
        additionalAlertStatusCodes: List<Int>
    ): Pair<String, Int> {
        val statusCode = failedResponse.status.value
        val method = failedResponse.requestMethod()
        val url = failedResponse.requestUrl()
        // For example, a 404 response is logged as WARNING, while a 500 takes its level from the
        // cause.
        val apiCheckedStatusesForAlerting = listOf(401, 403, 404) + additionalAlertStatusCodes

        val errorType =
            if (failedResponse.isHttpStatusIn(apiCheckedStatusesForAlerting)) LogLevel.WARNING
            else cause.logLevel()

        // The body text goes into both the message and the ErrorDetails, so the returned message
        // repeats the whole server response.
        val body = failedResponse.bodyAsText()

        val errorMessage = "Network error code=$statusCode, method= $method, url=$url, errorBody=$body"
        Logger.log(
            message = errorMessage,
            t = cause,
            logLevel = errorType,
            errorDetails = ErrorDetails(
                method = method,
                statusCode = statusCode,
                requestUrl = url,
                errorBody = body
            )
        )
        return errorMessage to statusCode
    }

    // Timeouts are logged and yield no body; any other cancellation is logged and propagated.
    private suspend fun convertResponseToError(failedResponse: HttpResponse): ContactDto? =
        try {
            val body = failedResponse.bodyAsText()
            Json(builderAction = JsonConfig(false)).decodeFromString<ContactDto>(body)
        } catch (e: TimeoutCancellationException) {
            Logger.logCancellation(e)
            null
        } catch (e: CancellationException) {
            Logger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            Logger.log(
                t = e,
                logLevel = LogLevel.WARNING
            )
            null
        }

    /**
     * Null, which is passed when there is no ErrorInfo or no body, maps to ContactDto.UNKNOWN.
     */
    private fun bodyToModel(body: Any?): ContactDto =
        (body as ContactDto?) ?: ContactDto.UNKNOWN
}
