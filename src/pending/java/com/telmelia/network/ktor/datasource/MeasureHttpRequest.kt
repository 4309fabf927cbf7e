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
import unnamed.ErrorCode
import unnamed.FailureResult
import unnamed.HttpErrorDetails
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.RequestContext
import unnamed.ServiceLocator
import unnamed.SuccessResult
import unnamed.isExpectedStatus
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.AccountRemoteDataSource
import unnamed.Failure
import unnamed.Success
import unnamed.AppLogger
import unnamed.ErrorResult
import unnamed.GetPhoneNumbersParams
import unnamed.JsonConfigurator
import unnamed.noWhenBranchMatched
import com.telmelia.network.ktor.service.MessagingServiceImpl
import unnamed.NetworkResult
import unnamed.PostRequestBodyD
import unnamed.ServiceBinding
import unnamed.ServiceContext
import unnamed.isStatusIn

/**
 * Sends the delete for the given ids on the context's account and returns either a SuccessResult
 * or a FailureResult whose error body is never null.
 */
suspend fun measureAlertDelete(
    serviceLocator: ServiceLocator,
    ids: ArrayList<String>,
    context: RequestContext,
): Any {
    val logger = AppLogger
    val expectedStatuses = emptyList<Int>()
    val outcome = when (
        val result = (serviceLocator.accountService as AccountServiceImpl).alertDelete(context.accountId, ids)
    ) {
        is SuccessResult<*> -> SuccessResult(result.value)
        is HttpErrorResult -> {
            val response = result.response
            val error = result.cause
            val code = response.status.value
            val method = response.requestMethod()
            val url = response.requestUrl()
            // 401, 403 and 404 always count as expected and are logged at WARNING. With
            // expectedStatuses empty, no other code does.
            val expected = isExpectedStatus(
                response,
                listOf(401, 403, 404) + expectedStatuses,
            )
            val logLevel = if (expected) LogLevel.WARNING else logLevelFor(error)
            val errorBody = response.bodyAsText()
            val message =
                "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
            logger.logError(message, error, logLevel, HttpErrorDetails(method, code, url, errorBody))
            // Decode problems are logged at WARNING whatever level the response itself was logged
            // at.
            decodeFailure(
                logger = logger,
                response = response,
                statusCode = code,
                errorMessage = message,
                logLevel = LogLevel.WARNING,
            )
        }

        is ExceptionResult -> {
            val error = result.cause
            // A ResponseException still carries the HTTP response, so it is logged and decoded the
            // same way as an HttpErrorResult.
            if (error is ResponseException) {
                val response = error.response
                val code = response.status.value
                val method = response.requestMethod()
                val url = response.requestUrl()
                val expected = isExpectedStatus(response, listOf(401, 403, 404) + expectedStatuses)
                val logLevel = if (expected) LogLevel.WARNING else logLevelFor(error)
                val errorBody = response.bodyAsText()
                val message =
                    "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
                logger.logError(message, error, logLevel, HttpErrorDetails(method, code, url, errorBody))
                decodeFailure(
                    logger = logger,
                    response = response,
                    statusCode = code,
                    errorMessage = message,
                    logLevel = LogLevel.WARNING,
                )
            } else {
                val message = "Network exception error=${error.message}"
                logger.logError(message, error, logLevelFor(error))
                // A null exception message becomes an empty string.
                FailureResult(error = error, errorMessage = error.message.orEmpty())
            }
        }
    }
    // Failures carry the decoded error body, or the default one when none could be read.
    return when (outcome) {
        is FailureResult<*> -> FailureResult(
            outcome.error,
            outcome.errorMessage,
            (outcome.failure as HttpErrorDetails<*>?)?.errorBody as ErrorCode? ?: ErrorCode.UNKNOWN,
            outcome.metadata,
        )

        is SuccessResult<*> -> outcome
        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun decodeFailure(
    logger: AppLogger,
    response: HttpResponse,
    statusCode: Int,
    errorMessage: String,
    logLevel: LogLevel,
): FailureResult<*> {
    return try {
        // The body is read again here so that read failures fall back to an empty failure.
        val body = response.bodyAsText()
        // Unknown keys and lenient syntax are accepted, so extra or loosely formatted fields in an
        // error body do not make decoding fail.
        val errorBody = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }.decodeFromString(ErrorCode.serializer(), body)

        FailureResult(
            errorMessage = errorMessage,
            failure = HttpErrorDetails(
                statusCode = statusCode,
                errorBody = errorBody,
            ),
        )
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a CancellationException, so this catch must come before
        // the next one: a timeout while reading becomes a failure without a body instead of
        // cancelling the caller.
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
        // A body that cannot be read or decoded is logged at the given level and still yields a
        // failure carrying the status code.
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

@Suppress("NestedBlockDepth")
internal suspend fun measureHttpRequest(
    dataSource: AccountRemoteDataSource,
    params: GetPhoneNumbersParams,
): Any? {
    // accountService must be an AccountServiceImpl, or this cast throws.
    val networkResult = (dataSource.accountService as AccountServiceImpl).getPhoneNumbers(
        params.accountId,
    )
    // Extra status codes that are logged as warnings on top of the default ones.
    val acceptedNonErrorCodes = emptyList<Int>()

    val result: Any = when (networkResult) {
        is SuccessResult -> Success(networkResult.value)
        is Failure -> {
            val cause = networkResult.throwable
            // A ResponseException holds the HTTP response, so it takes the same logging and
            // decoding path as HttpErrorResult.
            if (cause is ResponseException) {
                handleErrorResponse(
                    cause.response,
                    cause,
                    acceptedNonErrorCodes,
                )
            } else {
                AppLogger.logAtLevel(
                    message = "Network exception error=${cause.message}",
                    throwable = cause,
                    logLevel = logLevelFor(cause),
                )
                Failure(
                    failureCause = cause,
                    message = cause.message ?: "",
                )
            }
        }

        is HttpErrorResult -> {
            handleErrorResponse(
                response = networkResult.response,
                originalException = networkResult.originalException,
                acceptedNonErrorCodes = acceptedNonErrorCodes,
            )
        }

        else -> {
            // An unrecognised result type ends the call with null.
            noWhenBranchMatched()
            return null
        }
    }

    // Replace the error details with the decoded error body, or the default one when missing.
    val mappedResult: Any = when (result) {
        is Failure -> {
            // A null errorResult or a null errorResponse both map to ErrorCode.UNKNOWN, so every
            // failure returned here carries an error code.
            val errorResult = result.value as ErrorResult<*>?
            val errorCode = errorResult?.errorResponse as ErrorCode? ?: ErrorCode.UNKNOWN
            Failure(result.throwable, result.message, errorCode, result.logLevel)
        }

        is Success<*> -> result
        else -> {
            noWhenBranchMatched()
            return null
        }
    }

    return when (mappedResult) {
        is Failure -> mappedResult
        is Success<*> -> Success(mappedResult.value as List<*>)
        else -> {
            noWhenBranchMatched()
            return null
        }
    }
}

private suspend fun handleErrorResponse(
    response: HttpResponse,
    originalException: Throwable,
    acceptedNonErrorCodes: List<Int>,
): Failure {
    val errorCode = response.status.value
    val errorMethod = response.requestMethod()
    val errorUrl = response.requestUrl()
    // Unauthorized, forbidden and not found responses are only logged as warnings.
    val expectedErrorCodes = listOf(401, 403, 404) + acceptedNonErrorCodes

    // Statuses 401, 403, 404 and any accepted codes are logged as warnings. Other statuses use the
    // level derived from the exception.
    val logLevel = if (response.isStatusIn(expectedErrorCodes)) {
        LogLevel.WARNING
    } else {
        logLevelFor(originalException)
    }

    val errorBody = response.bodyAsText()
    val message = "Network error code=$errorCode, method= $errorMethod, url=" +
        "$errorUrl, errorBody=$errorBody"
    AppLogger.logAtLevel(
        message = message,
        throwable = originalException,
        logLevel = logLevel,
        logMessageUiHandler = HttpErrorDetails(errorMethod, errorCode, errorUrl, errorBody),
    )

    // The body is read again to decode it as an ErrorCode. If decoding fails, errorResponse is
    // null and the caller falls back to ErrorCode.UNKNOWN.
    val errorResponse = try {
        val body = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ErrorCode>(body))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.logAtLevel(
            throwable = e,
            logLevel = LogLevel.WARNING,
        )
        Result.failure(e)
    }

    return Failure(
        message = message,
        errorResult = ErrorResult(
            statusCode = errorCode,
            errorResponse = errorResponse.getOrNull(),
        ),
    )
}

/**
 * Requests AI suggestions from the messaging service and maps the raw transport result into a
 * [NetworkResult].
 *
 * Classification:
 * - [SuccessResult] → [Success] carrying the response data
 * - [HttpErrorResult] → log + parse error body → [Failure]
 * - [ExceptionResult] with a [ResponseException] cause → same path
 * - [ExceptionResult] with any other cause → log → [Failure] with [ErrorCode.UNKNOWN]
 *
 * An error body that cannot be read or parsed falls back to [ErrorCode.UNKNOWN].
 */
internal suspend fun ServiceContext.measureHttpRequest(
    firstPart: String,
    secondPart: String,
    exampleApi: ServiceBinding,
): NetworkResult? {

    // Statuses listed here are logged at WARNING, like 401, 403 and 404. The list is empty, so
    // only those three are downgraded.
    val expectedStatusCodes = emptyList<Int>()

    // The cast throws ClassCastException if the binding's provider is any other type.
    return when (val result = (exampleApi.provider as MessagingServiceImpl).getAISuggestions(
        PostRequestBodyD(firstPart, secondPart),
        id
    )) {
        is SuccessResult -> {
            Success(result.value)
        }

        is HttpErrorResult -> {
            val response = result.response
            val cause = result.cause
            val statusCodeInt = response.status.value.toInt()
            val method = response.requestMethod()
            val url = response.requestUrl()
            // 401, 403 and 404 are always logged as warnings
            val isAllowedToFail = response.isStatusIn(listOf(401, 403, 404) + expectedStatusCodes)
            // A status that is allowed to fail is always logged at WARNING. Any other status uses
            // the level derived from the cause.
            val logLevel = if (isAllowedToFail) {
                LogLevel.WARNING
            } else {
                logLevelFor(cause)
            }
            // The body is read before logging so the log line and the returned Failure carry the
            // raw error body.
            val body = result.response.bodyAsText()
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
                adapter = HttpErrorDetails(method, statusCodeInt, url, body)
            )
            // A body that cannot be read or decoded yields null, which becomes ErrorCode.UNKNOWN
            // below.
            val errorCode = try {
                val errorText = result.response.bodyAsText()
                val json = Json(builderAction = JsonConfigurator(false))
                json.decodeFromString(ErrorCode.serializer(), errorText)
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
                value = errorCode ?: ErrorCode.UNKNOWN,
            )
        }

        is ExceptionResult -> when (val cause = result.cause) {
            is ResponseException -> {
                // ResponseException carries the response, so it gets the same logging and decoding
                // as HttpErrorResult.
                val statusCodeInt = cause.response.status.value.toInt()
                val method = cause.response.requestMethod()
                val url = cause.response.requestUrl()
                // 401, 403 and 404 are always logged as warnings
                val isAllowedToFail = cause.response.isStatusIn(listOf(401, 403, 404) + expectedStatusCodes)
                val logLevel = if (isAllowedToFail) {
                    LogLevel.WARNING
                } else {
                    logLevelFor(cause)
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
                    adapter = HttpErrorDetails(method, statusCodeInt, url, body)
                )
                // The same catch order applies as above. A timeout gives UNKNOWN, while any other
                // cancellation propagates.
                val errorCode = try {
                    val errorText = cause.response.bodyAsText()
                    val json = Json(builderAction = JsonConfigurator(false))
                    json.decodeFromString(ErrorCode.serializer(), errorText)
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
                    value = errorCode ?: ErrorCode.UNKNOWN,
                )
            }

            else -> {
                // Without a response there is no status or body. A null cause message gives an
                // empty Failure message.
                AppLogger.logException(
                    message = "Network exception error=${cause.message}",
                    throwable = cause,
                    level = logLevelFor(cause),
                )
                Failure(
                    throwable = cause,
                    message = cause.message.orEmpty(),
                    value = ErrorCode.UNKNOWN,
                )
            }
        }

    }
}
