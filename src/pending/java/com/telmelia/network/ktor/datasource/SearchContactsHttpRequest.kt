package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.SearchServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ResourcePair
import unnamed.SearchClause2
import unnamed.SearchContactRequest
import unnamed.SearchDataSource
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.Success
import unnamed.WhereFilter
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.isStatusIn
import unnamed.HttpErrorDetails

/**
 * Searches contacts matching one phone number for the account. Returns Success on success,
 * otherwise a Failure whose error is an ErrorCode, never null.
 */
internal suspend fun searchContactsHttpRequest(
    context: ServiceContext,
    dataSource: SearchDataSource,
    phoneNumber: String
): Any {
    val httpClient = dataSource.clientProvider.httpClient()
    // Throws ClassCastException if the factory returns any other service type.
    val service = dataSource.serviceFactory.create(httpClient) as SearchServiceImpl

    // The number is wrapped as a one-element list in the where clause.
    val result = service.searchContacts(
        context.accountId,
        SearchContactRequest(
            WhereFilter(
                SearchClause2(listOf(phoneNumber))
            )
        )
    )

    // Status codes logged as warnings on top of 401, 403 and 404
    val suppressedStatusCodes = emptyList<Int>()

    val outcome: Any = when (result) {
        is SuccessResult -> Success(result.value)

        is HttpErrorResult -> {
            val httpResponse = result.response
            val exception = result.cause

            val statusCode = httpResponse.status.value
            val requestMethod = httpResponse.requestMethod()
            val requestUrl = httpResponse.requestUrl()

            // 401, 403 and 404 are always logged at WARNING; any other code, say 500, takes its
            // level from the exception.
            val isRegularHttpError = httpResponse.isStatusIn(listOf(401, 403, 404) + suppressedStatusCodes)
            val logLevel = if (isRegularHttpError) {
                LogLevel.WARNING
            } else {
                logLevelFor(exception)
            }

            // The body is read here for the log and again below for decoding.
            val errorBody = httpResponse.bodyAsText()
            val exceptionMessage = "Network error code=$statusCode, method= $requestMethod, url=" +
                    "$requestUrl, errorBody=$errorBody"

            AppLogger.logAtLevel(
                message = exceptionMessage,
                exception = exception,
                level = logLevel,
                context = HttpErrorDetails(requestMethod, statusCode, requestUrl, errorBody)
            )

            // TimeoutCancellationException must stay above CancellationException, its supertype. A
            // timeout while decoding becomes a failed parse, while any other cancellation is
            // rethrown so the coroutine still stops.
            val errorBodyResult: Result<ErrorCode> = try {
                val errorBodyString = httpResponse.bodyAsText()
                val json = Json(builderAction = JsonConfigurator(false))
                Result.success(json.decodeFromString<ErrorCode>(errorBodyString))
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                Result.failure(e)
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                // Malformed or unexpected error bodies are logged and leave the decoded code null.
                AppLogger.logAtLevel(exception = e, level = LogLevel.WARNING)
                Result.failure(e)
            }
            val errorBodyObject = errorBodyResult.getOrNull()

            Failure(
                message = exceptionMessage,
                error = ResourcePair(statusCode, errorBodyObject),
            )
        }

        is ExceptionResult -> {
            val exception = result.cause

            // Only a ResponseException carries a response. Any other exception, such as a
            // connection error, yields a Failure with just the exception and its message, empty if
            // null.
            if (exception !is ResponseException) {
                AppLogger.logAtLevel(
                    message = "Network exception error=${exception.message}",
                    exception = exception,
                    level = logLevelFor(exception)
                )

                Failure(
                    exception,
                    exception.message ?: ""
                )
            } else {
                // Handled the same way as HttpErrorResult above.
                val httpResponse = exception.response

                val statusCode = httpResponse.status.value
                val requestMethod = httpResponse.requestMethod()
                val requestUrl = httpResponse.requestUrl()

                val isRegularHttpError = httpResponse.isStatusIn(listOf(401, 403, 404) + suppressedStatusCodes)
                val logLevel = if (isRegularHttpError) {
                    LogLevel.WARNING
                } else {
                    logLevelFor(exception)
                }

                val errorBody = httpResponse.bodyAsText()
                val exceptionMessage = "Network error code=$statusCode, method= $requestMethod, url=" +
                        "$requestUrl, errorBody=$errorBody"

                AppLogger.logAtLevel(
                    message = exceptionMessage,
                    exception = exception,
                    level = logLevel,
                    context = HttpErrorDetails(requestMethod, statusCode, requestUrl, errorBody)
                )

                val errorBodyResult: Result<ErrorCode> = try {
                    val errorBodyString = httpResponse.bodyAsText()
                    val json = Json(builderAction = JsonConfigurator(false))
                    Result.success(json.decodeFromString<ErrorCode>(errorBodyString))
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
        is Failure -> {
            // Only the decoded code survives; the status code is dropped. For example, a 404 whose
            // body fails to decode returns ErrorCode.UNKNOWN.
            val errorCode = (outcome.value as ResourcePair<*, *>?)?.second as ErrorCode?
                ?: ErrorCode.UNKNOWN
            Failure(outcome.throwable, outcome.message, errorCode, outcome.logLevel)
        }

        is Success<*> -> outcome

        else -> throw NoWhenBranchMatchedException()
    }
}
