package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.Success
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.HttpErrorDetails

suspend fun ServiceContext.measureActivitiesBulkRequest(
    clientFactory: CommunicationRemoteDataSourceImpl,
    activityIds: List<String>
): Any? {
    val api = clientFactory.api
    // The ids go in one comma-separated parameter, so ["a", "b"] is sent as "a,b".
    val activitiesBulk = api.getActivitiesBulk(id, activityIds.joinToString(","))
    // Nothing is added here, so only 401, 403 and 404 are downgraded to warnings.
    val extraCodes = emptyList<Int>()

    val result = when (activitiesBulk) {
        is SuccessResult -> {
            val body = activitiesBulk.value
            Success(body)
        }

        is HttpErrorResult -> {
            val response = activitiesBulk.response
            val throwable = activitiesBulk.cause
            val errorCode = response.status.value
            val method = response.requestMethod()
            val requestUrl = response.requestUrl()
            // These statuses are expected and only logged as warnings
            val list = listOf(401, 403, 404) + extraCodes
            val logLevel = if (response.isStatusIn(list)) {
                LogLevel.WARNING
            } else {
                logLevelFor(throwable)
            }

            // The whole error body goes into both the log message and the log details.
            val rawBody = response.bodyAsText()
            val text = "Network error code=$errorCode, method= $method, url=$requestUrl, errorBody=$rawBody"
            AppLogger.logAtLevel(
                message = text,
                error = throwable,
                logLevel = logLevel,
                details = HttpErrorDetails(method, errorCode, requestUrl, rawBody)
            )

            // The body is read again for decoding. If decoding fails, the body is null and the
            // Failure is still returned.
            val fromResponse = try {
                val raw = response.bodyAsText()
                Result.success(
                    Json(builderAction = JsonConfigurator(false))
                        .decodeFromString<ErrorCode>(raw)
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
                    code = errorCode,
                    body = fromResponse.getOrNull()
                ),
                message = text
            )
        }

        is ExceptionResult -> {
            val throwable2 = activitiesBulk.cause
            // A ResponseException carries an HTTP response, so it gets the same status-based
            // logging and body decoding as HttpErrorResult.
            if (throwable2 is ResponseException) {
                val response2 = throwable2.response
                val errorCode2 = response2.status.value
                val method2 = response2.requestMethod()
                val requestUrl2 = response2.requestUrl()
                // These statuses are expected and only logged as warnings
                val list2 = listOf(401, 403, 404) + extraCodes
                val logLevel2 = if (response2.isStatusIn(list2)) {
                    LogLevel.WARNING
                } else {
                    logLevelFor(throwable2)
                }

                val rawBody2 = response2.bodyAsText()
                val text2 = "Network error code=$errorCode2, method= $method2, url=$requestUrl2, errorBody=$rawBody2"
                AppLogger.logAtLevel(
                    message = text2,
                    error = throwable2,
                    logLevel = logLevel2,
                    details = HttpErrorDetails(method2, errorCode2, requestUrl2, rawBody2)
                )

                val fromResponse2 = try {
                    val raw2 = response2.bodyAsText()
                    Result.success(
                        Json(builderAction = JsonConfigurator(false))
                            .decodeFromString<ErrorCode>(raw2)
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
                // Other throwables have no status or body, so only the exception message is logged
                // and returned.
                val message3 = "Network exception error=" + throwable2.message
                AppLogger.logAtLevel(
                    message = message3,
                    error = throwable2,
                    logLevel = logLevelFor(throwable2)
                )
                Failure(
                    throwable = throwable2,
                    message = throwable2.message.orEmpty()
                )
            }
        }
    }

    return when (result) {
        is Failure -> {
            // Callers get the decoded error body instead of the ErrorResult wrapper. A body that
            // failed to decode, or a Failure with no ErrorResult, becomes ErrorCode.UNKNOWN.
            val body2 = (result.value as ErrorResult?)?.body ?: ErrorCode.UNKNOWN
            result.copy(value = body2)
        }

        is Success -> result
    }
}
