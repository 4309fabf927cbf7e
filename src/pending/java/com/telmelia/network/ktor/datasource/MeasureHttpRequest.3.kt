/*
 * Calls the messaging service for AI suggestions, sending a request body built from the two text
 * parts, and turns its transport result into a NetworkResult. Success passes the data through
 * unchanged. Both HTTP failure shapes take one path: pick a log level from the status, log the
 * method, URL and body, then decode an ErrorCode2 from the body. Any other failure is logged and
 * reported as UNKNOWN. Cancellation during error decoding is rethrown, while a timeout there only
 * falls back to UNKNOWN.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.MessagingServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.FailedState
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.NetworkResult
import unnamed.PostRequestBodyD
import unnamed.ServiceBinding
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import java.util.concurrent.CancellationException

/**
 * Requests AI suggestions from the messaging service and maps the raw transport result into a
 * [NetworkResult].
 *
 * Classification:
 * - [SuccessResult] → [SuccessResult2] carrying the response data
 * - [HttpResponseFailure] → log + parse error body → [Failure]
 * - [FailedState] with a [ResponseException] cause → same path
 * - [FailedState] with any other cause → log → [Failure] with [ErrorCode2.UNKNOWN]
 *
 * An error body that cannot be read or parsed falls back to [ErrorCode2.UNKNOWN].
 */
internal suspend fun ServiceContext.measureHttpRequest(
    firstPart: String,
    secondPart: String,
    exampleApi: ServiceBinding,
): NetworkResult? {

    // Statuses added here are logged at WARNING like 401, 403 and 404; while the list is empty,
    // only those three are downgraded.
    val expectedStatusCodes = emptyList<Int>()

    // The cast throws ClassCastException unless the binding's provider is a MessagingServiceImpl.
    return when (val result = (exampleApi.provider as MessagingServiceImpl).getAISuggestions(
        PostRequestBodyD(firstPart, secondPart),
        id
    )) {
        is SuccessResult -> {
            SuccessResult2(result.data)
        }

        is HttpResponseFailure -> {
            val response = result.response
            val cause = result.cause
            val statusCodeInt = response.status.value.toInt()
            val method = response.requestMethod()
            val url = response.requestUrl()
            // 401, 403 and 404 are always logged as warnings
            val isAllowedToFail = response.isStatusIn(listOf(401, 403, 404) + expectedStatusCodes)
            val logLevel = if (isAllowedToFail) {
                LogLevel.WARNING
            } else {
                cause.logLevelFor()
            }
            // This read sits outside the try below, so a failure reading the body here leaves the
            // function instead of falling back to UNKNOWN.
            val body = result.response.bodyAsText()
            val message = buildString {
                append("Network error")
                append(" code=$statusCodeInt")
                append(", method= $method")
                append(", url=$url")
                append(", errorBody=$body")
            }
            // The adapter carries method, status, URL and body as separate fields next to the
            // combined message.
            AppLogger.logAtLevel(
                message = message,
                t = cause,
                level = logLevel,
                adapter = ErrorLogOrBackspaceHandler(
                    method = method,
                    statusCode = statusCodeInt,
                    url = url,
                    body = body
                )
            )
            val errorCode = try {
                val errorText = result.response.bodyAsText()
                // A new Json instance is built for each failed response, not shared between calls.
                val json = Json(builderAction = JsonConfigurator(false))
                json.decodeFromString(ErrorCode2.serializer(), errorText)
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                null
            } catch (e: CancellationException) {
                // Other cancellations are rethrown so that coroutine cancellation keeps
                // propagating.
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.logException(
                    throwable = e,
                    level = LogLevel.WARNING,
                )
                null
            }
            // The returned message is the same text that was logged, including the raw error body.
            Failure(
                message = message,
                value = errorCode ?: ErrorCode2.UNKNOWN,
            )
        }

        is FailedState -> when (val cause = result.cause) {
            is ResponseException -> {
                val statusCodeInt = cause.response.status.value.toInt()
                val method = cause.response.requestMethod()
                val url = cause.response.requestUrl()
                // 401, 403 and 404 are always logged as warnings
                val isAllowedToFail = cause.response.isStatusIn(listOf(401, 403, 404) + expectedStatusCodes)
                val logLevel = if (isAllowedToFail) {
                    LogLevel.WARNING
                } else {
                    cause.logLevelFor()
                }
                val body = cause.response.bodyAsText()
                val message = buildString {
                    append("Network error")
                    append(" code=$statusCodeInt")
                    append(", method= $method")
                    append(", url=$url")
                    append(", errorBody=$body")
                }
                AppLogger.logAtLevel(
                    message = message,
                    t = cause,
                    level = logLevel,
                    adapter = ErrorLogOrBackspaceHandler(
                        method = method,
                        statusCode = statusCodeInt,
                        url = url,
                        body = body
                    )
                )
                // As in the branch above, a timeout gives UNKNOWN, other cancellations are
                // rethrown and decode errors are logged as warnings.
                val errorCode = try {
                    val errorText = cause.response.bodyAsText()
                    val json = Json(builderAction = JsonConfigurator(false))
                    json.decodeFromString(ErrorCode2.serializer(), errorText)
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logCancellation(e)
                    null
                } catch (e: CancellationException) {
                    AppLogger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logException(
                        throwable = e,
                        level = LogLevel.WARNING,
                    )
                    null
                }
                Failure(
                    message = message,
                    value = errorCode ?: ErrorCode2.UNKNOWN,
                )
            }

            else -> {
                // With no response to inspect, only the exception's message and its own log level
                // are used.
                AppLogger.logException(
                    message = "Network exception error=${cause.message}",
                    throwable = cause,
                    level = cause.logLevelFor(),
                )
                // A cause with a null message is logged as "error=null" but yields an empty
                // Failure message through orEmpty().
                Failure(
                    throwable = cause,
                    message = cause.message.orEmpty(),
                    value = ErrorCode2.UNKNOWN,
                )
            }
        }

    }
}
