/*
 * Sends one add-participant request through the voice service and turns its outcome into a success
 * or failure value. invoke casts the provider's service, passes the scope id, conversation id and
 * request body, then branches on the result type. Success data is rewrapped, while HTTP failures
 * and ResponseException causes both go to handleHttpError. Other exceptions are logged at a level
 * derived from the cause and become an UNKNOWN failure. handleHttpError logs status, method, URL
 * and body, then tries to decode the body as an ErrorCode2.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.VoiceServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AddParticipantsRequest
import unnamed.AppLogger
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.Failure
import unnamed.FailedState3
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.VoiceParticipantRemoteDataSource
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

class AddParticipantRequestMeasurement(
    private val clientProvider: VoiceParticipantRemoteDataSource,
    private val conversationId: String,
    private val requestBody: AddParticipantsRequest,
) {
    /**
     * The return type is Any, so callers must check the runtime type to tell SuccessResult2 from
     * Failure.
     */
    suspend operator fun invoke(requestScope: ServiceContext): Any {
        // These are extra statuses to log as warnings; the list is empty here, so only 401, 403
        // and 404 take the WARNING branch.
        val expectedFailureStatusCodes =
            emptyList<Int>()
        return when (val result = (clientProvider.service as VoiceServiceImpl).addParticipant(
            requestScope.id, conversationId, requestBody,
        )) {
            is SuccessResult -> {
                SuccessResult2(result.data)
            }
            is HttpResponseFailure -> {
                handleHttpError(result.response, result.cause, expectedFailureStatusCodes)
            }
            is FailedState3 -> {
                // A ResponseException still carries its HTTP response, so it gets the same logging
                // and body decoding as an HttpResponseFailure.
                if (result.cause is ResponseException) {
                    val httpResponseException = result.cause
                    handleHttpError(httpResponseException.response, httpResponseException, expectedFailureStatusCodes)
                } else {
                    val logLevel = result.cause.logLevelFor()
                    AppLogger.logAtLevelWithDefaults(message = "Network exception error=${result.cause.message}", throwable = result.cause, logLevel = logLevel)
                    // When the cause has no message, the failure message is an empty string.
                    Failure(
                        throwable = result.cause,
                        message = result.cause.message ?: "",
                        value = ErrorCode2.UNKNOWN,
                    )
                }
            }
        }
    }
    private suspend fun handleHttpError(response: HttpResponse, cause: Throwable, expectedFailureStatusCodes: List<Int>): Any {
        val errorCode = response.status.value
        val requestMethod = response.requestMethod()
        val requestUrl = response.requestUrl()

        val logLevel = when {
            // For example, a 404 logs at WARNING, while a 500 uses whatever level the cause maps
            // to.
            response.isStatusIn(listOf(401, 403, 404) + expectedFailureStatusCodes) -> LogLevel.WARNING
            else -> cause.logLevelFor()
        }
        val errorBody = response.bodyAsText()
        val errorMessage = "Network error code=$errorCode" +
                ", method= $requestMethod, url=$requestUrl" +
                ", errorBody=$errorBody"
        // This bundles the request details so the logger receives them as structured data
        // alongside the text message.
        val requestContext = ErrorLogOrBackspaceHandler(requestMethod, errorCode, requestUrl, errorBody)
        AppLogger.logAtLevel(
            message = errorMessage,
            throwable = cause,
            logLevel = logLevel,
            requestInfo = requestContext,
        )
        // TimeoutCancellationException is a subclass of CancellationException, so its catch must
        // come first; otherwise a timeout would be rethrown instead of turned into null.
        val serverErrorResponse = try {
            // The body is read again for parsing.
            val errorBodyForParsing = response.bodyAsText()
            Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode2>(errorBodyForParsing)
        } catch (e: TimeoutCancellationException) {
            // A timeout is logged and leaves the error body unparsed.
            AppLogger.logWarningException(e)
            null
        } catch (e: CancellationException) {
            // Scope cancellation is logged and rethrown.
            AppLogger.logWarningException(e)
            throw e
        } catch (throwable: Throwable) {
            // Decoding error
            AppLogger.logAtLevelWithDefaults(throwable = throwable, logLevel = LogLevel.WARNING)
            null
        }
        // The failure keeps the logged message but no throwable, and it falls back to UNKNOWN
        // after a timeout or decode error.
        return Failure(
            message = errorMessage,
            value = serverErrorResponse ?: ErrorCode2.UNKNOWN,
        )
    }
}
