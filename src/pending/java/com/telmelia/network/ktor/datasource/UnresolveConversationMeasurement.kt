/*
 * Runs one unresolve-conversation request and turns its network outcome into an API result. invoke
 * calls the service with the scope's id token and the stored conversation id, and wraps a success
 * as it is. An HTTP failure, either a ResponseException cause or an HttpErrorResult, goes to
 * handleResponse, which logs the response and tries to parse an ErrorBody into an HttpErrorInfo.
 * Any other failure is logged and wrapped with no body. A last pass gives each error result an
 * ErrorBody, falling back to ErrorBody.EMPTY.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.ApiResultError
import unnamed.ApiResultSuccess
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.EndpointDetails
import unnamed.ErrorBody
import unnamed.ErrorJsonConfig
import unnamed.HttpErrorInfo
import unnamed.HttpErrorResult
import unnamed.HttpRequestScope
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.containsStatusCode
import unnamed.getRequestMethod
import unnamed.getRequestUrl
import unnamed.toLevel

/**
 * Serves a single conversation id; invoke casts the client's service to CommunicationServiceImpl,
 * so any other implementation throws ClassCastException.
 */
class UnresolveConversationMeasurement(
    private val client: CommunicationDataSource,
    private val conversationId: String
) {

    /**
     * Declared as Any, but the result is an ApiResultSuccess or an ApiResultError; an unmatched
     * network result type throws NoWhenBranchMatchedException.
     */
    suspend fun invoke(callScope: HttpRequestScope): Any {
        val result = when (val networkResult =
            (client.communicationService as CommunicationServiceImpl).unresolveConversation(
                idToken = callScope.idToken,
                conversationId = conversationId
            )) {
            is NetworkSuccess -> ApiResultSuccess(networkResult.value)
            is NetworkFailure -> {
                val errorResponse = networkResult.cause
                // Only a ResponseException carries an HttpResponse; other causes are logged at
                // their own level, and a cause with no message gives an empty-string message.
                if (errorResponse !is ResponseException) {
                    AppLogger.captureError(
                        message = "Network exception error=${errorResponse.message}",
                        throwable = errorResponse,
                        logLevel = errorResponse.toLevel()
                    )
                    ApiResultError(
                        cause = errorResponse,
                        message = errorResponse.message.orEmpty()
                    )
                } else {
                    handleResponse(errorResponse.response, errorResponse)
                }
            }

            is HttpErrorResult -> handleResponse(networkResult.response, networkResult.throwable)
            else -> throw NoWhenBranchMatchedException()
        }
        // An error without a parsed body gets the empty error body
        return when (result) {
            is ApiResultError -> ApiResultError(
                result.cause,
                result.message,
                (result.exception as HttpErrorInfo?)?.body as ErrorBody? ?: ErrorBody.EMPTY,
                result.extras
            )

            is ApiResultSuccess -> result
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun handleResponse(
        response: HttpResponse,
        throwable: Throwable
    ): ApiResultError {
        val code = response.status.value
        val requestMethod = response.getRequestMethod()
        val requestUrl = response.getRequestUrl()
        // 401, 403 and 404 are logged as WARNING; any other code, such as 500, takes the
        // throwable's level.
        val logLevel = if (response.containsStatusCode(
                listOf(401, 403, 404) + emptyList<Int>()
            )
        ) LogLevel.WARNING else throwable.toLevel()
        // The whole body text goes into both the log message and the EndpointDetails excerpt.
        val errorBody = response.bodyAsText()
        val endpointDetails =
            "Network error code=$code, method= $requestMethod, url=$requestUrl, errorBody=$errorBody"
        AppLogger.captureError(
            message = endpointDetails,
            throwable = throwable,
            logLevel = logLevel,
            endpointDetails = EndpointDetails(
                httpMethod = requestMethod,
                statusCode = code,
                urlPathTemplate = requestUrl,
                errorBodyExcerpt = errorBody
            )
        )
        // The body is read again for parsing; a failed read or parse leaves it empty
        val genericErrorBody: ErrorBody? = try {
            Json(builderAction = ErrorJsonConfig(false)).decodeFromString<ErrorBody>(response.bodyAsText())
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            null
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.captureError(
                throwable = e,
                logLevel = LogLevel.WARNING
            )
            null
        }
        // The body may be null here; invoke replaces a missing body with ErrorBody.EMPTY.
        return ApiResultError(
            message = endpointDetails,
            exception = HttpErrorInfo(code, genericErrorBody)
        )
    }
}
