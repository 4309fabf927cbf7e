package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ServiceContext
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.SuccessResult
import unnamed.Success
import unnamed.requestMethod
import unnamed.requestUrl
import kotlin.coroutines.cancellation.CancellationException
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.HttpErrorDetails
import unnamed.AppLogger

/**
 * Returns Success on success. Otherwise it returns a Failure whose error is always an
 * ErrorCode.
 */
internal suspend fun deleteContactItemRequest(
    dataSource: ContactRemoteDataSourceImpl,
    accountId: ServiceContext,
    contactId: String,
    itemId: String,
): Any {
    val result = (dataSource.contactService as ContactServiceImpl).deleteItem(accountId.id, contactId, itemId)
    // Extra status codes that are logged only as warnings, besides 401, 403 and 404
    val ignoredStatusCodes = emptyList<Int>()
    val mapped = when (result) {
        is SuccessResult ->
            Success(result.value)
        is HttpErrorResult -> {
            val response = result.response
            val cause = result.cause
            val code = response.status.value
            val method = response.requestMethod()
            val url = response.requestUrl()
            // Auth and not-found statuses log as warnings whatever the cause's own level is.
            val level = if (response.isStatusIn(listOf(401, 403, 404) + ignoredStatusCodes)) {
                LogLevel.WARNING
            } else {
                logLevelFor(cause)
            }
            val errorBody = response.bodyAsText()
            val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
            AppLogger.logAtLevel(message, cause, level, HttpErrorDetails(method, code, url, errorBody))
            Failure(
                message = message,
                error = ErrorResult(code, response.safeParseError()),
            )
        }
        is ExceptionResult -> {
            val cause = result.cause
            // A ResponseException carries an HTTP response, so it is logged and mapped the same
            // way as an HttpErrorResult.
            if (cause is ResponseException) {
                val response = cause.response
                val code = response.status.value
                val method = response.requestMethod()
                val url = response.requestUrl()
                val level = if (response.isStatusIn(listOf(401, 403, 404) + ignoredStatusCodes)) {
                    LogLevel.WARNING
                } else {
                    logLevelFor(cause)
                }
                val errorBody = response.bodyAsText()
                val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
                AppLogger.logAtLevel(message, cause, level, HttpErrorDetails(method, code, url, errorBody))
                Failure(
                    message = message,
                    error = ErrorResult(code, response.safeParseError()),
                )
            } else {
                val message = "Network exception error=${cause.message}"
                AppLogger.logAtLevel(message, cause, logLevelFor(cause))
                Failure(
                    cause = cause,
                    message = cause.message.orEmpty(),
                )
            }
        }
    }
    // Replaces the error details with the parsed error body, or the default error when none was parsed
    return if (mapped is Failure) {
        // The exception branch without a response sets no error, so it falls back to
        // ErrorCode.UNKNOWN, as does an unparseable body.
        val error = (mapped.error as ErrorResult<*>?)?.body as ErrorCode? ?: ErrorCode.UNKNOWN
        Failure(mapped.cause, mapped.message, error, mapped.parentError)
    } else {
        mapped
    }
}

// Reads the response body and parses it as an error, logging and ignoring parse failures
private suspend fun HttpResponse.safeParseError(): ErrorCode? {
    val level = LogLevel.WARNING
    val parsed: Result<ErrorCode> = try {
        val errorBody = bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ErrorCode>(errorBody))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.logAtLevel(throwable = e, level = level)
        Result.failure(e)
    }
    return parsed.getOrNull()
}
