/*
 * Sends a contact search for a single phone number through the data source's HTTP service and
 * reduces the result to either a SuccessResult2 or a Failure. Both HTTP error paths (an
 * HttpResponseFailure, or a FailedState3 whose cause is a Ktor ResponseException) log the status,
 * method, URL and body, then try to decode that body as an ErrorCode2. A second pass rebuilds each
 * Failure around only that code, using ErrorCode2.UNKNOWN when none was decoded.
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
import unnamed.SearchClause2
import unnamed.SearchContactRequest
import unnamed.SearchDataSource
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.WhereFilter
import unnamed.hasStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

internal suspend fun searchContactsHttpRequest(
    context: ServiceContext,
    dataSource: SearchDataSource,
    phoneNumber: String
): Any {
    // A new service is built from the provider's client on every call, and the cast throws
    // ClassCastException if the factory returns any other implementation.
    val httpClient = dataSource.clientProvider.httpClient()
    val service = dataSource.serviceFactory.create(httpClient) as SearchServiceImpl

    // The phone number becomes the only entry of the clause list, so each call searches for
    // exactly one number.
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

    // The service result is first mapped to an untyped outcome, which the second when at the end
    // then normalises.
    val outcome: Any = when (result) {
        is SuccessResult -> SuccessResult2(result.value)

        is HttpResponseFailure -> {
            val httpResponse = result.response
            val exception = result.cause

            val statusCode = httpResponse.status.value
            val requestMethod = httpResponse.requestMethod
            val requestUrl = httpResponse.requestUrl

            // For example, a 404 matches the list and logs at WARNING, while a 500 falls through
            // to the level derived from the exception.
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

            // The body is read again inside the try, so a failed read or a body that is not a
            // valid ErrorCode2 leaves the code null instead of throwing.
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

            // The status code goes in the pair's first slot and the decoded code, possibly null,
            // in the second; the final mapping reads only the second.
            Failure(
                message = exceptionMessage,
                error = ResourcePair(statusCode, errorBodyObject),
            )
        }

        is FailedState3 -> {
            val exception = result.cause

            // Exceptions without an attached HTTP response are logged with just their message, and
            // the resulting Failure gets an empty message when the exception has none.
            if (exception !is ResponseException) {
                AppLogger.logAtLevel(
                    message = "Network exception error=${exception.message}",
                    exception = exception,
                    level = exception.logLevelFor()
                )

                Failure(
                    exception,
                    exception.message ?: ""
                )
            } else {
                // A ResponseException carries its response, so this path repeats the
                // HttpResponseFailure handling, with the exception itself logged as the cause.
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
            // If the error is null, or the pair's second slot is null because decoding failed, the
            // code falls back to ErrorCode2.UNKNOWN; cause, message and details are copied
            // unchanged.
            val errorCode = (outcome.error as ResourcePair<*, *>?)?.second as ErrorCode2?
                ?: ErrorCode2.UNKNOWN
            Failure(outcome.cause, outcome.message, errorCode, outcome.details)
        }

        is SuccessResult2<*> -> outcome

        else -> throw NoWhenBranchMatchedException()
    }
}
