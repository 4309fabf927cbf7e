/*
 * Posts a reaction through the communication service and turns the outcome into a NetworkResult
 * whose error side is an ErrorCode. A SuccessResult becomes Success with its body, while
 * ExceptionResult and HttpErrorResult go to two handlers that log at a chosen level and build a
 * Failure carrying an ErrorResult. invoke then replaces that ErrorResult with its parsed ErrorCode
 * body, or ErrorCode.DEFAULT when there is none.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import unnamed.CommunicationDataSource
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.HttpLogFields
import unnamed.LogLevelMapper
import unnamed.Logger
import unnamed.NetworkResult
import unnamed.ReactionPostRequest
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl

public class PostReactionMeasureHttpRequest(
    private val serviceFactory: CommunicationDataSource,
    private val reactionType: String,
    private val targetId: String,
    private val userId: String,
    private val accessToken: String
) {
    /**
     * The cast requires serviceFactory.api to be a CommunicationServiceImpl; any other type throws
     * ClassCastException here.
     */
    public suspend operator fun invoke(context: ServiceContext): NetworkResult<Any?, ErrorCode> {
        // Status codes logged as warnings on top of 401, 403 and 404
        val additionalWarningStatusCodes = emptyList<Int>()
        val result = when (
            val response = (serviceFactory.api as CommunicationServiceImpl).postReaction(
                context.id, ReactionPostRequest(reactionType, targetId, userId, accessToken)
            )
        ) {
            is SuccessResult -> Success(response.body)
            is ExceptionResult -> handleUnknownOrHttpException(response.cause, additionalWarningStatusCodes)
            is HttpErrorResult -> handleHttpCallException(response.response, response.cause, additionalWarningStatusCodes)
        }

        // Replace the error details with the parsed error body, or the default one when missing
        return when (result) {
            is Failure -> Failure(
                result.throwable,
                result.message,
                (result.value as ErrorResult?)?.body ?: ErrorCode.DEFAULT,
                result.level
            )
            is Success -> result
        }
    }

    /**
     * Failures built here for non-HTTP exceptions carry no value, so invoke maps them to
     * ErrorCode.DEFAULT.
     */
    private suspend fun handleUnknownOrHttpException(
        thrown: Throwable,
        additionalWarningStatusCodes: List<Int>
    ): NetworkResult<Any?, ErrorResult> {

        // A ResponseException still carries its response, so it gets the same status-based logging
        // and body parsing as an HttpErrorResult.
        if (thrown is ResponseException) {
            return handleHttpCallException(thrown.response, thrown, additionalWarningStatusCodes)
        }

        Logger.logAtLevelWithDefaults(
            message = "Network exception error=${thrown.message}",
            throwable = thrown,
            level = LogLevelMapper.logLevelFor(thrown)
        )

        return Failure(
            throwable = thrown,
            message = thrown.message.orEmpty()
        )
    }

    private suspend fun handleHttpCallException(
        httpResponse: HttpResponse,
        thrown: Throwable,
        additionalWarningStatusCodes: List<Int>
    ): NetworkResult<Any?, ErrorResult> {
        val statusCode = httpResponse.status.value
        val requestMethod = httpResponse.requestMethod()
        val requestUrl = httpResponse.requestUrl()
        // Example: with the empty extra list, a 404 logs as WARNING, while a 500 takes whatever
        // level LogLevelMapper gives for the exception.
        val warningStatusCodes = listOf(401, 403, 404) + additionalWarningStatusCodes
        val logLevel = when {
            httpResponse.isStatusIn(warningStatusCodes) -> LogLevel.WARNING
            else -> LogLevelMapper.logLevelFor(thrown)
        }
        // The raw text is kept for the log line, and parseError reads the body text again on its
        // own to decode it.
        val errorResponseBody = httpResponse.bodyAsText()
        val message = "Network error code=$statusCode, method= $requestMethod, url=$requestUrl, errorBody=$errorResponseBody"

        Logger.logAtLevel(
            message,
            thrown,
            logLevel,
            HttpLogFields(requestMethod, statusCode, requestUrl, errorResponseBody)
        )

        // A body that cannot be decoded leaves errorBody null, which invoke later turns into
        // ErrorCode.DEFAULT.
        val errorBody = httpResponse.parseError().getOrNull()

        return Failure(
            message = message,
            value = ErrorResult(
                code = statusCode,
                body = errorBody
            ),
        )
    }

    /**
     * Decodes the body as ErrorCode while ignoring unknown JSON keys, and reports problems through
     * Result instead of throwing, except for plain cancellation.
     */
    private suspend fun HttpResponse.parseError(): Result<ErrorCode> =
        try {
            Result.success(
                Json { ignoreUnknownKeys = true }.decodeFromString(
                    deserializer = ErrorCode.serializer(),
                    string = bodyAsText()
                )
            )
        } catch (e: TimeoutCancellationException) {
            // This catch must come before the CancellationException one, since
            // TimeoutCancellationException is a subclass of it; a timeout becomes an ordinary
            // parse failure.
            Logger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            Logger.logCancellation(e)
            // Rethrowing lets coroutine cancellation propagate instead of being turned into an
            // error result.
            throw e
        } catch (e: Throwable) {
            // Malformed or non-JSON bodies end up here and are logged only as warnings.
            Logger.logAtLevelWithDefaults(throwable = e, level = LogLevel.WARNING)
            Result.failure(e)
        }
}
