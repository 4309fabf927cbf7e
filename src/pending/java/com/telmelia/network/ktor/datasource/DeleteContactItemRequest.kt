/*
 * Deletes a contact item through the contact service and maps the outcome to either a success
 * value or a Failure. An HTTP error result and a thrown ResponseException take the same path: the
 * code reads the status, method, URL and body, logs them, and wraps the status and the parsed
 * error body in the Failure. Any other exception becomes a Failure that carries the cause and its
 * message. At the end, every Failure has its error replaced by the parsed ErrorCode2, or by the
 * default when none was parsed.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.Logger
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.hasStatusIn
import unnamed.logLevel
import unnamed.requestMethod
import unnamed.requestUrl
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun deleteContactItemRequest(
    dataSource: ContactRemoteDataSourceImpl,
    accountId: AccountId,
    contactId: String,
    itemId: String,
): Any {
    // The cast requires the data source's service to be a ContactServiceImpl; any other
    // implementation throws ClassCastException before a request is sent.
    val result = (dataSource.contactService as ContactServiceImpl).deleteItem(accountId.id, contactId, itemId)
    // Extra status codes that are logged only as warnings, besides 401, 403 and 404
    val ignoredStatusCodes = emptyList<Int>()
    val mapped = when (result) {
        is SuccessResult ->
            SuccessResult2(result.value)
        is HttpErrorResult -> {
            val response = result.response
            val cause = result.cause
            val code = response.status.value
            val method = response.requestMethod()
            val url = response.requestUrl()
            // For example, a 404 is logged as a warning, while a 500 is logged at the log level
            // taken from the cause itself.
            val level = if (response.hasStatusIn(listOf(401, 403, 404) + ignoredStatusCodes)) {
                LogLevel.WARNING
            } else {
                cause.logLevel
            }
            val errorBody = response.bodyAsText()
            val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
            Logger.logAtLevel(message, cause, level, ErrorLogOrBackspaceHandler(method, code, url, errorBody))
            // The body may fail to parse, so the ErrorResult can hold the status code with a null
            // body.
            Failure(
                message = message,
                error = ErrorResult(code, response.safeParseError()),
            )
        }
        is ExceptionResult -> {
            val cause = result.cause
            // A ResponseException still carries an HTTP response, so it is logged and mapped the
            // same way as an HttpErrorResult.
            if (cause is ResponseException) {
                val response = cause.response
                val code = response.status.value
                val method = response.requestMethod()
                val url = response.requestUrl()
                val level = if (response.hasStatusIn(listOf(401, 403, 404) + ignoredStatusCodes)) {
                    LogLevel.WARNING
                } else {
                    cause.logLevel
                }
                val errorBody = response.bodyAsText()
                val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
                Logger.logAtLevel(message, cause, level, ErrorLogOrBackspaceHandler(method, code, url, errorBody))
                Failure(
                    message = message,
                    error = ErrorResult(code, response.safeParseError()),
                )
            } else {
                val message = "Network exception error=${cause.message}"
                Logger.logAtLevelWithDefaults(message, cause, cause.logLevel)
                // A null exception message becomes an empty string here, while the logged text
                // embeds it as it is.
                Failure(
                    cause = cause,
                    message = cause.message.orEmpty(),
                )
            }
        }
    }
    // Replaces the error details with the parsed error body, or the default error when none was parsed
    return if (mapped is Failure) {
        // For example, a Failure holding ErrorResult(404, null), or one built without an error,
        // ends up with ErrorCode2.DEFAULT.
        val error = (mapped.error as ErrorResult<*>?)?.body as ErrorCode2? ?: ErrorCode2.DEFAULT
        Failure(mapped.cause, mapped.message, error, mapped.parentError)
    } else {
        mapped
    }
}

// Reads the response body and parses it as an error, logging and ignoring parse failures
private suspend fun HttpResponse.safeParseError(): ErrorCode2? {
    val level = LogLevel.WARNING
    // TimeoutCancellationException is a subclass of CancellationException, so it must be caught
    // first; a timeout becomes a parse failure, while any other cancellation is rethrown.
    val parsed: Result<ErrorCode2> = try {
        val errorBody = bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ErrorCode2>(errorBody))
    } catch (e: TimeoutCancellationException) {
        Logger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        Logger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        Logger.logAtLevelWithDefaults(throwable = e, level = level)
        Result.failure(e)
    }
    // Any caught timeout or parse error becomes null, so callers never see the exception.
    return parsed.getOrNull()
}
