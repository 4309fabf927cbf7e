package com.telmelia.network.ktor.datasource

import unnamed.logLevelFor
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
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ModelUtils
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.isStatusIn
import unnamed.HttpErrorDetails

internal class MarkConversationAsReadMeasurement(
    val httpClient: CommunicationRemoteDataSourceImpl,
    val conversationId: String
) {

    suspend fun invoke(context: ServiceContext): Any {
        val result = (CommunicationRemoteDataSourceImpl.api(httpClient) as CommunicationServiceImpl)
            .markConversationAsRead(context.id, conversationId)

        val extraStatusCodes = emptyList<Int>()

        val handled = when (result) {
            is SuccessResult -> Success(result.value)
            is ExceptionResult -> {
                val e = result.cause
                if (e is ResponseException) httpErrorFailure(e.response, e, extraStatusCodes) else {
                    AppLogger.logAtLevel("Network exception error=${e.message}", e, logLevelFor(e))
                    // A null exception message becomes an empty string.
                    Failure(e, e.message.orEmpty())
                }
            }
            is HttpErrorResult -> httpErrorFailure(result.response, result.cause, extraStatusCodes)
        }
        // Failures carry the parsed error body, or the default one when none could be read
        return when (handled) {
            is Failure -> {
                // Falls back to ErrorCode.UNKNOWN when value is null or the error body could not
                // be decoded.
                val body = (handled.value as ErrorResult?)?.body ?: ErrorCode.UNKNOWN
                Failure(handled.throwable, handled.message, body, handled.logLevel)
            }
            is Success -> handled
        }
    }

    private suspend fun httpErrorFailure(response: HttpResponse, cause: Throwable?, extraStatusCodes: List<Int>): Failure {
        val statusCode = response.status.value
        val m = ModelUtils.requestMethod(response)
        val u = ModelUtils.requestUrl(response)
        // 401, 403 and 404, plus any extra codes, always log at WARNING; other statuses take their
        // level from the cause.
        val fatalCodes = listOf(401, 403, 404) + extraStatusCodes
        val logLevel = if (ModelUtils.isStatusIn(response, fatalCodes)) LogLevel.WARNING else {
            logLevelFor(cause)
        }
        val body = response.bodyAsText()
        val errorMessage = "Network error code=$statusCode, method= $m, url=$u, errorBody=$body"
        val messageETC = HttpErrorDetails(m, statusCode, u, body)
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
            throw e
        } catch (e: Throwable) {
            AppLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
            Result.failure(e)
        }

        // The cause is only logged here; the returned Failure keeps the message, status code and
        // any decoded body.
        return Failure(
            message = errorMessage,
            value = ErrorResult(statusCode, parsed.getOrNull())
        )
    }

}
