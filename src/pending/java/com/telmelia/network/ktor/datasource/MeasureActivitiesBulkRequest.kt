/*
 * Calls the bulk activities endpoint for the context's id and turns the outcome into either a
 * SuccessResult2 or a Failure. An HTTP failure and a thrown ResponseException go through the same
 * steps: choose a log level, log the status, method, URL and raw body, then try to decode that
 * body as ErrorCode2. Any other thrown error is logged and wrapped with its message. A last pass
 * swaps the ErrorResult inside each Failure for its decoded body, or ErrorCode2.UNKNOWN when there
 * is none.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.FailedState3
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

suspend fun ServiceContext.measureActivitiesBulkRequest(
    clientFactory: CommunicationDataSource,
    activityIds: List<String>
): Any? {
    val api = clientFactory.api
    // The ids are sent as one comma-joined value, so ["a", "b"] is passed as "a,b".
    val activitiesBulk = api.getActivitiesBulk(id, activityIds.joinToString(","))
    // These codes are appended to the fixed warning statuses below; while the list is empty, only
    // 401, 403 and 404 get WARNING.
    val extraCodes = emptyList<Int>()

    val result = when (activitiesBulk) {
        is SuccessResult -> {
            val body = activitiesBulk.body
            SuccessResult2(body)
        }

        is HttpResponseFailure -> {
            val response = activitiesBulk.response
            val throwable = activitiesBulk.throwable
            val errorCode = response.status.value
            val method = response.requestMethod
            val requestUrl = response.requestUrl
            // These statuses are expected and only logged as warnings
            val list = listOf(401, 403, 404) + extraCodes
            // A 404 is logged at WARNING, while a 500 takes whatever level the throwable maps to.
            val logLevel = if (response.isStatusIn(list)) {
                LogLevel.WARNING
            } else {
                throwable.logLevelFor()
            }

            // This read is outside the try below, so an exception thrown here leaves the function
            // instead of becoming a Failure.
            val rawBody = response.bodyAsText()
            val text = "Network error code=$errorCode, method= $method, url=$requestUrl, errorBody=$rawBody"
            AppLogger.logAtLevel(
                message = text,
                error = throwable,
                logLevel = logLevel,
                details = ErrorLogOrBackspaceHandler(
                    requestMethod = method,
                    responseStatusCode = errorCode,
                    requestUrl = requestUrl,
                    errorBody = rawBody
                )
            )

            // TimeoutCancellationException extends CancellationException, so it must be caught
            // first: a timeout only makes the decoded body null, while any other cancellation is
            // rethrown to keep coroutine cancellation working. Any other error, such as a body
            // that is not valid ErrorCode2 JSON, is logged at WARNING and also leaves the body
            // null.
            val fromResponse = try {
                val raw = response.bodyAsText()
                Result.success(
                    Json(builderAction = JsonConfigurator(false))
                        .decodeFromString<ErrorCode2>(raw)
                )
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                Result.failure(e)
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.logAtLevel(error = e, logLevel = LogLevel.WARNING)
                Result.failure(e)
            }
            // The Failure carries the status code with the decoded body, or null, and reuses the
            // logged text as its message.
            Failure(
                value = ErrorResult(
                    code = errorCode,
                    body = fromResponse.getOrNull()
                ),
                message = text
            )
        }

        is FailedState3 -> {
            val throwable2 = activitiesBulk.throwable
            // A ResponseException still holds the HTTP response, so it is handled exactly like the
            // HttpResponseFailure branch above.
            if (throwable2 is ResponseException) {
                val response2 = throwable2.response
                val errorCode2 = response2.status.value
                val method2 = response2.requestMethod
                val requestUrl2 = response2.requestUrl
                // These statuses are expected and only logged as warnings
                val list2 = listOf(401, 403, 404) + extraCodes
                val logLevel2 = if (response2.isStatusIn(list2)) {
                    LogLevel.WARNING
                } else {
                    throwable2.logLevelFor()
                }

                val rawBody2 = response2.bodyAsText()
                val text2 = "Network error code=$errorCode2, method= $method2, url=$requestUrl2, errorBody=$rawBody2"
                AppLogger.logAtLevel(
                    message = text2,
                    error = throwable2,
                    logLevel = logLevel2,
                    details = ErrorLogOrBackspaceHandler(
                        requestMethod = method2,
                        responseStatusCode = errorCode2,
                        requestUrl = requestUrl2,
                        errorBody = rawBody2
                    )
                )

                val fromResponse2 = try {
                    val raw2 = response2.bodyAsText()
                    Result.success(
                        Json(builderAction = JsonConfigurator(false))
                            .decodeFromString<ErrorCode2>(raw2)
                    )
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logCancellation(e)
                    Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logAtLevel(error = e, logLevel = LogLevel.WARNING)
                    Result.failure(e)
                }
                Failure(
                    value = ErrorResult(
                        code = errorCode2,
                        body = fromResponse2.getOrNull()
                    ),
                    message = text2
                )
            } else {
                // No response is available here; a null message is concatenated as "null", while
                // the Failure message below becomes "".
                val message3 = "Network exception error=" + throwable2.message
                AppLogger.logAtLevel(
                    message = message3,
                    error = throwable2,
                    logLevel = throwable2.logLevelFor()
                )
                // No value is set, so the last pass turns this Failure's value into
                // ErrorCode2.UNKNOWN.
                Failure(
                    throwable = throwable2,
                    message = throwable2.message.orEmpty()
                )
            }
        }
    }

    return when (result) {
        is Failure -> {
            // A null value from the exception branch, or a null body from a failed decode, both
            // become UNKNOWN. For example, a 404 whose body is not valid JSON ends up as a Failure
            // whose value is ErrorCode2.UNKNOWN.
            val body2 = (result.value as ErrorResult?)?.body ?: ErrorCode2.UNKNOWN
            result.copy(value = body2)
        }

        is SuccessResult2 -> result
    }
}
