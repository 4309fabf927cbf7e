/*
 * Fetches the groups for the context's id through the locator's service and turns the network
 * result into a use-case result whose failure carries only an error code. Successes pass their
 * data through. HTTP failures, whether thrown as a response exception or returned as an HTTP
 * error, are logged with status, method, URL and body, and their body is then decoded into an
 * error code. Other exceptions are logged and wrapped with their message. A last step flattens the
 * error payload, using the unknown code whenever none was decoded.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlin.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.FailedNetworkAttemptLogsDecorator
import unnamed.JsonBuilderConfig
import unnamed.NetworkResult
import unnamed.OpLogger
import unnamed.ServiceContext
import unnamed.ServiceLocator
import unnamed.UseCaseResult
import unnamed.httpMethod
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestUrl
import unnamed.toApiString

internal suspend fun measureGroupsRequest(
    serviceLocator: ServiceLocator,
    context: ServiceContext,
    since: Instant?,
    forceRefresh: Boolean,
): UseCaseResult<List<Group>, ErrorCode> {
    val accountService = serviceLocator.service

    // A null since stays null through the safe call, so only a given instant is converted to the
    // API string format.
    val result: UseCaseResult<List<Group>, ErrorResult<ErrorCode>> =
        when (val networkResult = accountService.getGroups(context.id, since?.toApiString(), forceRefresh)) {
        is NetworkResult.SuccessResult -> {
            UseCaseResult.Success(networkResult.data)
        }

        is NetworkResult.ExceptionResult -> {
            when (val throwable = networkResult.throwable) {
                is ResponseException -> {
                    // The receiver throwable sets the log level for non-warning statuses and is
                    // attached to the log entry. The response supplies the status, method, URL and
                    // body.
                    suspend fun Throwable.logHttpFailure(response: HttpResponse): UseCaseResult.Failure<ErrorResult<ErrorCode>> {
                        val code = response.status.value
                        val method = response.httpMethod()
                        val url = response.requestUrl()

                        // For example, a 403 is logged as WARNING, while a 500 falls through to
                        // logLevelFor with the throwable.
                        val level = when {
                            // Auth and not-found statuses are logged as warnings
                            response.isStatusIn(listOf(401, 403, 404)) -> LogLevel.WARNING
                            else -> logLevelFor(this)
                        }

                        val errorBody = response.bodyAsText()
                        val debugMessage = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"

                        // The decorator adds method, status, URL and body to the entry as separate
                        // fields beside the text message.
                        OpLogger.logAtLevel(debugMessage, this, level = level, FailedNetworkAttemptLogsDecorator(method, status = code, url, errorBody = errorBody))

                        // TimeoutCancellationException is a subtype of CancellationException, so
                        // it must be caught first to count as a failed decode. Any other
                        // cancellation is rethrown so coroutine cancellation still propagates. Any
                        // other parse error gives null.
                        val errorCode = try {
                            Json(builderAction = JsonBuilderConfig(false)).decodeFromString<ErrorCode>(response.bodyAsText())
                        } catch (e: TimeoutCancellationException) {
                            OpLogger.logException(e)
                            null
                        } catch (e: CancellationException) {
                            OpLogger.logException(e)
                            throw e
                        } catch (e: Throwable) {
                            OpLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
                            null
                        }
                        // A 404 whose body does not parse ends here with code 404 and a null
                        // errorCode, which later becomes ErrorCode.UNKNOWN.
                        return UseCaseResult.Failure(
                            message = debugMessage,
                            errorResult = ErrorResult(
                                code = code,
                                errorCode = errorCode
                            )
                        )
                    }

                    // The throwable is smart-cast to ResponseException here, so its own response
                    // provides the status and body.
                    throwable.logHttpFailure(throwable.response)
                }

                else -> {
                    // These failures carry the exception but no errorResult, so the final mapping
                    // always gives them ErrorCode.UNKNOWN. A null message becomes an empty string.
                    OpLogger.logAtLevel("Network exception error=${throwable.message}", throwable, level = logLevelFor(throwable))
                    UseCaseResult.Failure(exception = throwable, message = throwable.message ?: "")
                }
            }
        }

        is NetworkResult.HttpErrorResult -> {
            // This runs the same steps as the handler above, but takes the response carried on the
            // HTTP error result instead of one read from an exception.
            suspend fun Throwable.logHttpFailure(response: HttpResponse): UseCaseResult.Failure<ErrorResult<ErrorCode>> {
                val code = response.status.value
                val method = response.httpMethod()
                val url = response.requestUrl()

                val level = when {
                    // Auth and not-found statuses are logged as warnings
                    response.isStatusIn(listOf(401, 403, 404)) -> LogLevel.WARNING
                    else -> logLevelFor(this)
                }

                val errorBody = response.bodyAsText()
                val debugMessage = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"

                OpLogger.logAtLevel(debugMessage, this, level = level, FailedNetworkAttemptLogsDecorator(method, status = code, url, errorBody = errorBody))

                val errorCode = try {
                    Json(builderAction = JsonBuilderConfig(false)).decodeFromString<ErrorCode>(response.bodyAsText())
                } catch (e: TimeoutCancellationException) {
                    OpLogger.logException(e)
                    null
                } catch (e: CancellationException) {
                    OpLogger.logException(e)
                    throw e
                } catch (e: Throwable) {
                    OpLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
                    null
                }
                return UseCaseResult.Failure(
                    message = debugMessage,
                    errorResult = ErrorResult(
                        code = code,
                        errorCode = errorCode
                    )
                )
            }

            // The result's throwable drives the log level, and its response gives the status and
            // error body.
            networkResult.throwable.logHttpFailure(networkResult.response)
        }
    }

    // Reduce the error payload to its error code, falling back to the default code
    return when (result) {
        is UseCaseResult.Failure -> UseCaseResult.Failure(
            result.exception,
            result.message,
            result.errorResult?.errorCode ?: ErrorCode.UNKNOWN,
            result.metadata,
        )

        is UseCaseResult.Success -> result
    }
}
