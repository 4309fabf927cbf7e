/*
 * Registers a device with the notification service using the RegisterDeviceRequest it was built
 * with, and reduces the outcome to a SuccessResult or a Failure. On each invoke a new
 * NotificationServiceImpl is created from the data source's config and client, and the network
 * result is split into thrown exceptions, HTTP failures and successes. Responses with an error
 * status pass through httpFailure, which logs status, method, URL and body, then attempts to
 * decode the body as an ErrorCode that the final pass places into every Failure.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.NotificationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.FailedState3
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.RegisterDeviceRequest
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

internal class RegisterDeviceMeasured(
    private val dataSource: NotificationRemoteDataSourceImpl,
    private val request: RegisterDeviceRequest
) : suspend (ServiceContext) -> Any {

    override suspend fun invoke(t: ServiceContext): Any {
        // createService's result is cast without a check, so any other service type throws
        // ClassCastException here.
        val service = dataSource.config.createService(dataSource.client.get()) as NotificationServiceImpl
        val authToken = t.id
        val networkResult = service.register(authToken = authToken, request = request)
        val result = when (networkResult) {
            is FailedState3 -> {
                val networkException = networkResult.exception

                when (networkException) {
                    is ResponseException -> {
                        // The response inside a ResponseException is handled like an
                        // HttpResponseFailure, logging the exception as cause.
                        networkException.response.httpFailure(networkException)
                    }

                    else -> {
                        val message = "Network exception error=${networkException.message}"
                        AppLogger.logAtLevelWithDefaults(
                            message = message,
                            throwable = networkException,
                            level = networkException.logLevelFor()
                        )
                        // A missing exception message becomes an empty string via orEmpty.
                        Failure(throwable = networkException, message = networkException.message.orEmpty())
                    }
                }
            }

            is HttpResponseFailure -> {
                val response = networkResult.response
                val cause = networkResult.cause
                response.httpFailure(cause)
            }

            is SuccessResult2 -> {
                SuccessResult(networkResult.body)
            }
        }
        // Failures carry the decoded error code, or UNKNOWN when none could be read
        return when (result) {
            is Failure<*> -> {
                // The value is cast to ErrorResult without checking; a null value yields UNKNOWN
                // through the safe call.
                val errorCode = (result.value as ErrorResult<ErrorCode>?)?.body ?: ErrorCode.UNKNOWN
                Failure(result.throwable, result.message, errorCode, result.details)
            }

            is SuccessResult<*> -> result

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun HttpResponse.httpFailure(cause: Throwable): Failure<ErrorResult<ErrorCode>> {
        val code = status.value
        val method = this.requestMethod()
        val path = this.requestUrl()
        // For example, status 403 is logged as WARNING, while status 502 uses the level
        // cause.logLevelFor() returns.
        val level = if (isStatusIn(codes = listOf(401, 403, 404))) {
            LogLevel.WARNING
        } else {
            cause.logLevelFor()
        }
        val body = this.bodyAsText()
        val message = "Network error code=$code, method= $method, url=$path, errorBody=$body"

        AppLogger.logAtLevel(
            message,
            cause,
            level,
            ErrorLogOrBackspaceHandler(
                method = method,
                code = code,
                path = path,
                error = body,
            )
        )

        // The body is read again for decoding; a timeout leaves the error code empty, other cancellations propagate
        val callException = try {
            val text = this.bodyAsText()
            // Decoding errors, such as a body that does not fit ErrorCode, are handled by the last
            // catch and leave the code null.
            Result.success(Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode>(text))
        } catch (throwable: TimeoutCancellationException) {
            AppLogger.logWarningException(throwable)
            Result.failure(throwable)
        } catch (throwable: CancellationException) {
            AppLogger.logWarningException(throwable)
            throw throwable
        } catch (throwable: Throwable) {
            AppLogger.logAtLevelWithDefaults(
                throwable = throwable,
                level = LogLevel.WARNING
            )
            Result.failure(throwable)
        }

        // No throwable is attached; the ErrorResult holds the status code and the decoded
        // ErrorCode, null if decoding did not succeed.
        return Failure(
            message = message,
            value = ErrorResult<ErrorCode>(code = code, body = callException.getOrNull())
        )
    }
}
