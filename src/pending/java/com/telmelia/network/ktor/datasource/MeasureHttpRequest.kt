/*
 * Deletes the given alert ids for the request's account through the account service, and turns the
 * network result into a SuccessResult or a FailureResult. HTTP errors are handled the same way
 * whether they arrive as an HttpFailure or as a ResponseException wrapped in a NetworkFailure. In
 * both cases the method, status, URL and body are logged, then decodeFailure reads the body again
 * and parses it as ErrorBody. A last pass rebuilds each failure so that its error body is never
 * null.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import java.util.ArrayList
import java.util.concurrent.CancellationException
import unnamed.ErrorBody
import unnamed.FailureResult
import unnamed.HttpErrorDetails
import unnamed.HttpFailure
import unnamed.HttpLogParams
import unnamed.Logger
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.RequestContext
import unnamed.ServiceLocator
import unnamed.SuccessResult
import unnamed.isExpectedStatus
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

/**
 * The service must be an AccountServiceImpl, because the cast throws ClassCastException otherwise;
 * the result is either the SuccessResult unchanged or a rebuilt FailureResult.
 */
suspend fun measureAlertDelete(
    serviceLocator: ServiceLocator,
    ids: ArrayList<String>,
    context: RequestContext,
): Any {
    val logger = Logger.Companion
    // Empty, so only 401, 403 and 404 count as expected statuses.
    val expectedStatuses = emptyList<Int>()
    val outcome = when (
        val result = (serviceLocator.accountService as AccountServiceImpl).alertDelete(context.accountId, ids)
    ) {
        is NetworkSuccess<*> -> SuccessResult(result.body)
        is HttpFailure -> {
            val response = result.response
            val error = result.throwable
            val code = response.status.value
            val method = requestMethod(response)
            val url = requestUrl(response)
            // An expected status is logged at WARNING; for example, 404 gives WARNING, while 500
            // takes its level from logLevelFor(error).
            val expected = isExpectedStatus(
                response,
                listOf(401, 403, 404) + expectedStatuses,
            )
            val logLevel = if (expected) LogLevel.WARNING else logLevelFor(error)
            // The body is read once here for the log line, and decodeFailure reads it again to
            // parse it.
            val errorBody = response.bodyAsText()
            val message =
                "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
            logger.logError(message, error, logLevel, HttpLogParams(method, code, url, errorBody))
            // Decode problems are logged at WARNING, whatever level the HTTP error itself was
            // given above.
            decodeFailure(
                logger = logger,
                response = response,
                statusCode = code,
                errorMessage = message,
                logLevel = LogLevel.WARNING,
            )
        }

        is NetworkFailure -> {
            val error = result.throwable
            // A ResponseException carries an HTTP response, so it follows the same logging and
            // decoding path as HttpFailure.
            if (error is ResponseException) {
                val response = error.response
                val code = response.status.value
                val method = requestMethod(response)
                val url = requestUrl(response)
                val expected = isExpectedStatus(response, listOf(401, 403, 404) + expectedStatuses)
                val logLevel = if (expected) LogLevel.WARNING else logLevelFor(error)
                val errorBody = response.bodyAsText()
                val message =
                    "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
                logger.logError(message, error, logLevel, HttpLogParams(method, code, url, errorBody))
                decodeFailure(
                    logger = logger,
                    response = response,
                    statusCode = code,
                    errorMessage = message,
                    logLevel = LogLevel.WARNING,
                )
            } else {
                // Without a response there is no status or body to report; a null exception
                // message becomes an empty errorMessage.
                val message = "Network exception error=${error.message}"
                logger.logError(message, error, logLevelFor(error))
                FailureResult(error = error, errorMessage = error.message.orEmpty())
            }
        }
    }
    // Failures carry the decoded error body, or the default one when none could be read.
    return when (outcome) {
        is FailureResult<*> -> FailureResult(
            outcome.error,
            outcome.errorMessage,
            (outcome.failure as HttpErrorDetails<*>?)?.errorBody as ErrorBody? ?: ErrorBody.DEFAULT,
            outcome.metadata,
        )

        is SuccessResult<*> -> outcome
        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun decodeFailure(
    logger: Logger.Companion,
    response: HttpResponse,
    statusCode: Int,
    errorMessage: String,
    logLevel: LogLevel,
): FailureResult<*> {
    return try {
        // The body is read again here so that read failures fall back to an empty failure.
        val body = response.bodyAsText()
        // A new Json instance is built on each call; unknown keys are ignored and lenient parsing
        // accepts loosely formatted JSON, so extra server fields do not make decoding fail.
        val errorBody = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }.decodeFromString(ErrorBody.serializer(), body)

        FailureResult(
            errorMessage = errorMessage,
            failure = HttpErrorDetails(
                statusCode = statusCode,
                errorBody = errorBody,
            ),
        )
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a CancellationException, so it must be caught first; a
        // timeout then becomes a failure with a null body instead of cancelling the caller.
        logger.logCancellation(e)
        FailureResult(
            errorMessage = errorMessage,
            failure = HttpErrorDetails(
                statusCode = statusCode,
                errorBody = null,
            ),
        )
    } catch (e: CancellationException) {
        // Any other cancellation is rethrown so that coroutine cancellation still propagates.
        logger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        // Malformed JSON or a failed read is logged at the given level and gives a null errorBody,
        // which measureAlertDelete replaces with ErrorBody.DEFAULT.
        logger.logError(throwable = e, logLevel = logLevel)
        FailureResult(
            errorMessage = errorMessage,
            failure = HttpErrorDetails(
                statusCode = statusCode,
                errorBody = null,
            ),
        )
    }
}
