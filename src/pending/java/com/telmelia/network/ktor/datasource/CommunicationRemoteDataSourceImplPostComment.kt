/*
 * Posts a comment for an account through the communication service and turns the service result
 * into a Success or a Failure. HTTP error results, and exceptions that carry an HTTP response, are
 * logged with status, method, URL and body, and the body is then decoded as an ErrorBody. Other
 * exceptions are logged and wrapped with their message. Every Failure is finally rebuilt so that
 * its error slot holds an ErrorBody.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.AppLogger
import unnamed.CommentPostRequest
import unnamed.CommunicationDataSource
import unnamed.ErrorBody
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorDetails
import unnamed.HttpErrorResult
import unnamed.HttpResponseUtils
import unnamed.JsonConfigurator
import unnamed.LogLevels
import unnamed.Success
import unnamed.SuccessResult
import kotlin.coroutines.cancellation.CancellationException

suspend fun postCommentMeasured(
    scope: AccountId,
    provider: CommunicationDataSource,
    appId: String,
    tenantId: String,
    commentBody: String,
    attachments: ArrayList<Any>,
): Any {
    // The cast throws ClassCastException if the provider's api is any other implementation.
    val api = provider.api as CommunicationServiceImpl
    val postResponse = api.postComment(
        scope.id,
        CommentPostRequest(
            appId,
            tenantId,
            commentBody,
            attachments
        )
    )

    // Statuses added to the default ones that are only logged as warnings
    val extraIgnoredStatuses = emptyList<Int>()

    val acc = postResponse
    // Each branch logs its own error before building the outcome, so the normalising step below
    // only reshapes values and logs nothing more.
    val outcome: Any = when (acc) {
        is SuccessResult -> {
            Success(acc.data)
        }
        is HttpErrorResult -> {
            val response = acc.response
            val httpEx = acc.cause
            val status = response.status.value
            val method = HttpResponseUtils.requestMethod(response)
            val url = HttpResponseUtils.requestUrl(response)
            // Statuses 401, 403 and 404 are logged only as warnings; any other status, for example
            // 500, takes its level from the exception through LogLevels.forThrowable.
            val level = if (HttpResponseUtils.hasStatusIn(response, listOf(401, 403, 404) + extraIgnoredStatuses)) {
                LogLevel.WARNING
            } else {
                LogLevels.forThrowable(httpEx)
            }
            // The body text goes into the log message and into the HttpErrorDetails passed with
            // it.
            val body = response.bodyAsText()
            val message = "Network error code=$status, method= $method, url=$url, errorBody=$body"
            AppLogger.log(message, httpEx, level, HttpErrorDetails(method, status, url, body))
            val parseLevel = LogLevel.WARNING
            // A decoding failure must not hide the HTTP error, so it becomes a failed Result and
            // the Failure carries a null body instead.
            val parsed = try {
                val errorBody = response.bodyAsText()
                val json = Json(builderAction = JsonConfigurator(false))
                Result.success(json.decodeFromString<ErrorBody>(errorBody))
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
            // The status is kept even when the body could not be parsed.
            Failure(
                message = message,
                error = ErrorResult(status, parsed.getOrNull())
            )
        }
        is ExceptionResult -> {
            val err = acc.exception
            // Only a ResponseException carries a response, so only it gets the same logging and
            // body decoding as an HTTP error result.
            if (err is ResponseException) {
                val response = err.response
                val status = response.status.value
                val method = HttpResponseUtils.requestMethod(response)
                val url = HttpResponseUtils.requestUrl(response)
                val level = if (HttpResponseUtils.hasStatusIn(response, listOf(401, 403, 404) + extraIgnoredStatuses)) {
                    LogLevel.WARNING
                } else {
                    LogLevels.forThrowable(err)
                }
                val body = response.bodyAsText()
                val message = "Network error code=$status, method= $method, url=$url, errorBody=$body"
                AppLogger.log(message, err, level, HttpErrorDetails(method, status, url, body))
                val parseLevel = LogLevel.WARNING
                val parsed = try {
                    val errorBody = response.bodyAsText()
                    val json = Json(builderAction = JsonConfigurator(false))
                    Result.success(json.decodeFromString<ErrorBody>(errorBody))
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
                Failure(
                    message = message,
                    error = ErrorResult(status, parsed.getOrNull())
                )
            } else {
                // Without a response there is no status or body, so only the exception message is
                // logged.
                AppLogger.log(
                    "Network exception error=${err.message}",
                    err,
                    LogLevels.forThrowable(err)
                )
                Failure(
                    err,
                    err.message ?: ""
                )
            }
        }
    }

    // Success values are returned unchanged, while each Failure is rebuilt with its exception,
    // message and log level kept.
    return when (outcome) {
        is Failure<*> -> {
            // Falls back to the default error body when none could be parsed
            val details = outcome.error as ErrorResult<*>?
            val errorBody = details?.error as ErrorBody? ?: ErrorBody.EMPTY
            // If the error is null or its body is null, ErrorBody.EMPTY is put in its place, so
            // callers get a non-null error body.
            Failure(
                outcome.failureException,
                outcome.message,
                errorBody,
                outcome.logLevel
            )
        }
        is Success<*> -> outcome
        else -> throw NoWhenBranchMatchedException()
    }
}
