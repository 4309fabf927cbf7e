/*
 * Runs a conversation search for a caller-built request on behalf of the context's account and
 * reduces the result to a SuccessResult2 or a Failure holding a single ErrorCode2. Failures that
 * carry an HTTP response, whether they arrive as an HttpResponseFailure or as a FailedState3
 * wrapping a Ktor ResponseException, are logged with status, method, URL and body before the body
 * is decoded into an error code. Other exceptions are logged and wrapped with their message.
 * Cancellation other than a timeout is rethrown, not converted.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.SearchServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.FailedState3
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.ResourcePair
import unnamed.SearchConversationRequest
import unnamed.SearchDataSource
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.hasStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

internal suspend fun searchConversationsHttpRequest(
    context: ServiceContext,
    dataSource: SearchDataSource,
    request: SearchConversationRequest
): Any {
    val httpClient = dataSource.clientProvider.httpClient()
    // A service is created per call, and the cast throws ClassCastException if the factory returns
    // any other implementation.
    val service = dataSource.serviceFactory.create(httpClient) as SearchServiceImpl

    // Unlike the contact search, no filter is built here; the request is forwarded exactly as the
    // caller built it.
    val result = service.searchConversations(context.accountId, request)

    // Status codes logged as warnings on top of 401, 403 and 404
    val suppressedStatusCodes = emptyList<Int>()

    // Each branch yields an untyped outcome that the final when narrows to the two result types
    // callers receive.
    val outcome: Any = when (result) {
        is SuccessResult -> SuccessResult2(result.value)

        is HttpResponseFailure -> {
            val httpResponse = result.response
            val exception = result.cause

            val statusCode = httpResponse.status.value
            val requestMethod = httpResponse.requestMethod
            val requestUrl = httpResponse.requestUrl

            // With suppressedStatusCodes empty, only 401, 403 and 404 log at WARNING; adding 409
            // there would make a 409 response log at WARNING too.
            val isRegularHttpError = httpResponse.hasStatusIn(listOf(401, 403, 404) + suppressedStatusCodes)
            val logLevel = if (isRegularHttpError) {
                LogLevel.WARNING
            } else {
                exception.logLevelFor()
            }

            // This read sits outside the try below, so an exception thrown while reading the body
            // here propagates out of the function.
            val errorBody = httpResponse.bodyAsText()
            val exceptionMessage = "Network error code=$statusCode, method= $requestMethod, url=" +
                    "$requestUrl, errorBody=$errorBody"

            AppLogger.logAtLevel(
                message = exceptionMessage,
                exception = exception,
                level = logLevel,
                context = ErrorLogOrBackspaceHandler(
                    requestMethod,
                    statusCode,
                    requestUrl,
                    errorBody
                )
            )

            // A fresh Json instance configured by JsonConfigurator(false) decodes the re-read body
            // on every HTTP failure.
            val errorBodyResult: Result<ErrorCode2> = try {
                val errorBodyString = httpResponse.bodyAsText()
                val json = Json(builderAction = JsonConfigurator(false))
                Result.success(json.decodeFromString<ErrorCode2>(errorBodyString))
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                Result.failure(e)
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                // Any other read or parse problem is logged as a warning and leaves
                // errorBodyObject null.
                AppLogger.logAtLevel(exception = e, level = LogLevel.WARNING)
                Result.failure(e)
            }
            val errorBodyObject = errorBodyResult.getOrNull()

            Failure(
                message = exceptionMessage,
                error = ResourcePair(statusCode, errorBodyObject),
            )
        }

        is FailedState3 -> {
            val exception = result.cause

            if (exception !is ResponseException) {
                AppLogger.logAtLevel(
                    message = "Network exception error=${exception.message}",
                    exception = exception,
                    level = exception.logLevelFor()
                )

                // A null exception message becomes an empty string, so the Failure always carries
                // a non-null message.
                Failure(
                    exception,
                    exception.message ?: ""
                )
            } else {
                // The response is taken from the exception, so this path matches the
                // HttpResponseFailure handling above.
                val httpResponse = exception.response

                val statusCode = httpResponse.status.value
                val requestMethod = httpResponse.requestMethod
                val requestUrl = httpResponse.requestUrl

                val isRegularHttpError = httpResponse.hasStatusIn(listOf(401, 403, 404) + suppressedStatusCodes)
                val logLevel = if (isRegularHttpError) {
                    LogLevel.WARNING
                } else {
                    exception.logLevelFor()
                }

                val errorBody = httpResponse.bodyAsText()
                val exceptionMessage = "Network error code=$statusCode, method= $requestMethod, url=" +
                        "$requestUrl, errorBody=$errorBody"

                AppLogger.logAtLevel(
                    message = exceptionMessage,
                    exception = exception,
                    level = logLevel,
                    context = ErrorLogOrBackspaceHandler(
                        requestMethod,
                        statusCode,
                        requestUrl,
                        errorBody
                    )
                )

                val errorBodyResult: Result<ErrorCode2> = try {
                    val errorBodyString = httpResponse.bodyAsText()
                    val json = Json(builderAction = JsonConfigurator(false))
                    Result.success(json.decodeFromString<ErrorCode2>(errorBodyString))
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logCancellation(e)
                    Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevel(exception = e, level = LogLevel.WARNING)
                    Result.failure(e)
                }
                val errorBodyObject = errorBodyResult.getOrNull()

                Failure(
                    message = exceptionMessage,
                    error = ResourcePair(statusCode, errorBodyObject),
                )
            }
        }
    }

    // Failures carry only the decoded error code, falling back to the default one
    return when (outcome) {
        is Failure<*> -> {
            // For example, a 404 whose body decodes returns a Failure with that code, while a 500
            // with a body that is not valid ErrorCode2 JSON returns ErrorCode2.UNKNOWN.
            val errorCode = (outcome.error as ResourcePair<*, *>?)?.second as ErrorCode2?
                ?: ErrorCode2.UNKNOWN
            Failure(outcome.cause, outcome.message, errorCode, outcome.details)
        }

        is SuccessResult2<*> -> outcome

        else -> throw NoWhenBranchMatchedException()
    }
}
