/*
 * Renames a conversation through the communication service and turns its three-way response into a
 * Success or a Failure. HTTP errors go through httpErrorFailure, whether they arrive directly or
 * wrapped in a ResponseException. That helper logs the request, then tries to parse the response
 * body as ErrorBody. Any other exception is logged and wrapped. Before returning, a Failure's
 * error payload is reduced to just its ErrorBody.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorBody
import unnamed.ErrorPayload
import unnamed.FailedState3
import unnamed.Failure
import unnamed.HttpErrorContext
import unnamed.HttpResponseFailure
import unnamed.RenameConversationRequest
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.logLevelFor

suspend fun updateConversationNameMeasured(
    scope: ServiceContext,
    serviceLocator: CommunicationDataSource,
    conversationId: String,
    newName: String,
): Any? {
    val request = RenameConversationRequest(newName)

    val response = (serviceLocator.api as CommunicationServiceImpl).renameConversation(
        scope.id,
        conversationId,
        request,
    )
    val extraIgnoredCodes = emptyList<Int>()
    val result = when (response) {
        is SuccessResult -> Success(response.body)
        is HttpResponseFailure ->
            httpErrorFailure(response.response, response.cause, extraIgnoredCodes)
        is FailedState3 -> {
            val cause = response.cause
            // A ResponseException carries its HTTP response, so it is handled like a direct HTTP
            // failure, with the exception as the cause.
            if (cause is ResponseException) {
                httpErrorFailure(cause.response, cause, extraIgnoredCodes)
            } else {
                // For non-HTTP exceptions, logLevelFor chooses the log level, and the Failure
                // message is empty when the exception has none.
                AppLogger.log("Network exception error=${cause.message}", cause, logLevelFor(cause))
                Failure(
                    exception = cause,
                    message = cause.message ?: "",
                )
            }
        }
    }
    // Replaces the parsed error payload with its body, falling back to the empty error body.
    return when (result) {
        is Failure -> Failure(
            result.exception,
            result.message,
            (result.error as ErrorPayload<ErrorBody>?)?.body ?: ErrorBody.EMPTY,
            result.details,
        )
        is Success -> result
    }
}

private suspend fun httpErrorFailure(
    response: HttpResponse,
    cause: Throwable,
    extraIgnoredCodes: List<Int>,
) = run {
    val code = response.status.value
    val method = response.request.method
    val url = response.request.url.toString()
    // Since the caller passes an empty extra list, only 401, 403 and 404 drop to WARNING; a 500,
    // for example, is logged at logLevelFor(cause).
    val ignoredCodes = listOf(401, 403, 404) + extraIgnoredCodes
    // Expected client errors are only logged as warnings.
    val level = if (response.status.value in ignoredCodes) LogLevel.WARNING else logLevelFor(cause)
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, cause, level, HttpErrorContext(method, code, url, errorBody))
    val parseLevel = LogLevel.WARNING
    // A parse failure never fails this helper: a timeout or a malformed body yields a null body.
    // Other cancellations are rethrown. The timeout catch must come first because
    // TimeoutCancellationException is a CancellationException.
    val parsed = try {
        val text = response.bodyAsText()
        // ignoreUnknownKeys lets the body carry fields that ErrorBody does not declare.
        val json = Json { ignoreUnknownKeys = true }
        Result.success(json.decodeFromString<ErrorBody>(text))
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
    // The status code is kept next to the parsed body, so callers still get the code when parsing
    // fails.
    Failure(
        message = message,
        error = ErrorPayload(code, parsed.getOrNull()),
    )
}
