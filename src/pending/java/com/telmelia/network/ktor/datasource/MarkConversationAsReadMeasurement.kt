/*
 * Marks one conversation as read through the communication API and turns the outcome into a
 * Success or a Failure. invoke calls the service with the context id and the stored conversation
 * id. Returned and thrown HTTP errors both go through httpErrorFailure, which logs the request and
 * error body and decodes that body into an ErrorCode. invoke then puts that code into the final
 * Failure.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorCode
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.LogLevels
import unnamed.ModelUtils
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult

internal class MarkConversationAsReadMeasurement(
    val httpClient: CommunicationDataSource,
    val conversationId: String
) {

    suspend fun invoke(context: ServiceContext): Any {
        val result = (CommunicationDataSource.getApi(httpClient) as CommunicationServiceImpl)
            .markConversationAsRead(context.id, conversationId)

        // Empty, so only 401, 403 and 404 are logged at WARNING; any other status takes its level
        // from the cause.
        val extraStatusCodes = emptyList<Int>()

        val handled = when (result) {
            is SuccessResult -> Success(result.b)
            is ExceptionResult -> {
                val e = result.a
                // A ResponseException still carries its HTTP response, so it is handled like a
                // returned error response rather than a bare exception.
                if (e is ResponseException) httpErrorFailure(e.response, e, extraStatusCodes) else {
                    AppLogger.logAtLevel("Network exception error=${e.message}", e, LogLevels.logLevelFor(e))
                    // A null exception message becomes an empty string.
                    Failure(e, e.message.orEmpty())
                }
            }
            is HttpResponseFailure -> httpErrorFailure(result.a, result.b, extraStatusCodes)
        }
        // Failures carry the parsed error body, or the default one when none could be read
        return when (handled) {
            is Failure -> {
                val body = (handled.value as ErrorResult?)?.body ?: ErrorCode.UNKNOWN
                Failure(handled.throwable, handled.message, body, handled.details)
            }
            is Success -> handled
        }
    }

    private suspend fun httpErrorFailure(response: HttpResponse, cause: Throwable?, extraStatusCodes: List<Int>): Failure {
        val statusCode = response.status.value
        val m = ModelUtils.requestMethod(response)
        val u = ModelUtils.requestUrl(response)
        // For example, status 404 logs at WARNING, while 500 falls back to the level LogLevels
        // picks for the cause.
        val fatalCodes = listOf(401, 403, 404) + extraStatusCodes
        val logLevel = if (ModelUtils.isStatusIn(response, fatalCodes)) LogLevel.WARNING else {
            LogLevels.logLevelFor(cause)
        }
        val body = response.bodyAsText()
        val errorMessage = "Network error code=$statusCode, method= $m, url=$u, errorBody=$body"
        val messageETC = ErrorLogOrBackspaceHandler(m, statusCode, u, body)
        AppLogger.logAtLevel(errorMessage, cause, logLevel, messageETC)

        // The body is read again and decoded; decoding failures are logged and leave no body
        val parsed = try {
            val text = response.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<ErrorCode>(text))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            // Other cancellations are rethrown so the coroutine still cancels.
            throw e
        } catch (e: Throwable) {
            AppLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
            Result.failure(e)
        }

        // The cause is only logged, not stored; value holds the status code and the decoded
        // ErrorCode, or null when decoding failed.
        return Failure(
            message = errorMessage,
            value = ErrorResult(statusCode, parsed.getOrNull())
        )
    }

}
