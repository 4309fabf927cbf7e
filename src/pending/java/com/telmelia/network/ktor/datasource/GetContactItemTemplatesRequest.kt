/*
 * Fetches contact item templates for the context id and turns the service result into a
 * RequestSuccess or a RequestFailure, logging each failure. HTTP errors, and failures whose
 * throwable is a ResponseException, both go through httpErrorRequestFailure. That helper logs the
 * status, method, url and body, then tries to decode the body as ApiErrorBody. The extension then
 * rebuilds any failure so its errorCode holds only that body.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import unnamed.ApiErrorBody
import unnamed.ApiResultFailure
import unnamed.ApiResultHttpError
import unnamed.ApiResultSuccess
import unnamed.AppLogger
import unnamed.HttpErrorInfo
import unnamed.HttpErrorPayload
import unnamed.JsonSetup
import unnamed.RequestContext
import unnamed.RequestFailure
import unnamed.RequestSuccess
import unnamed.hasStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel

internal suspend fun ContactRemoteDataSourceImpl.getContactItemTemplatesRequest(
    context: RequestContext
): Any {
    val request = contactService
        .getTemplates(context.id)

    // Empty, so only 401, 403 and 404 are logged at warning level.
    val extraStatus = emptyList<Int>()

    val result = when (request) {
        is ApiResultSuccess -> RequestSuccess(request.data)
        is ApiResultHttpError -> httpErrorRequestFailure(
            response = request.response,
            throwable = request.throwable,
            extraStatus = extraStatus
        )

        is ApiResultFailure -> {
            // A ResponseException still carries its response, so it is handled like an HTTP error.
            val responseException = request.throwable as? ResponseException
            if (responseException == null) {
                AppLogger.log(
                    "Network exception error=${request.throwable.message}",
                    request.throwable,
                    request.throwable.toLogLevel()
                )
                // Other failures keep the throwable, and the message becomes an empty string when
                // the throwable has none.
                RequestFailure<HttpErrorPayload<ApiErrorBody>>(
                    throwable = request.throwable,
                    errorMessage = request.throwable.message.orEmpty()
                )
            } else {
                httpErrorRequestFailure(
                    response = responseException.response,
                    throwable = responseException,
                    extraStatus = extraStatus
                )
            }
        }
    }

    // Replaces the status/body pair with the parsed error body, or the default one when it is missing
    return when (result) {
        is RequestFailure<*> -> RequestFailure(
            throwable = result.throwable,
            errorMessage = result.errorMessage,
            errorCode = (result.errorCode as HttpErrorPayload<*>?)?.body as ApiErrorBody?
                ?: ApiErrorBody.DEFAULT,
            errorBody = result.errorBody
        )

        else -> result
    }
}

/**
 * Logs the HTTP error and returns a failure without a throwable, pairing the status code with the
 * decoded body or null.
 */
private suspend fun httpErrorRequestFailure(
    response: HttpResponse,
    throwable: Throwable,
    extraStatus: List<Int>
): RequestFailure<HttpErrorPayload<ApiErrorBody>> {
    val statusCode = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()

    // Expected client errors are only logged as warnings
    val logLevel = if (response.hasStatusIn(listOf(401, 403, 404) + extraStatus)) {
        LogLevel.WARNING
    } else {
        // Any other status takes its level from the throwable.
        throwable.toLogLevel()
    }

    val responseBody = response.bodyAsText()
    val errorMessage = "Network error " +
        "code=$statusCode, " +
        "method= $method, " +
        "url=$url, " +
        "errorBody=$responseBody"

    AppLogger.log(errorMessage, throwable, logLevel, HttpErrorInfo(method, statusCode, url, responseBody))

    // TimeoutCancellationException subclasses CancellationException, so its clause must come
    // first. A timeout yields a null body, while any other cancellation is rethrown.
    val errorCode = try {
        val errorBody =
            response.bodyAsText()
        Json(builderAction = JsonSetup(false)).decodeFromString(
            ApiErrorBody.serializer(),
            errorBody
        )
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        null
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(
            throwable = e,
            level = LogLevel.WARNING
        )
        null
    }

    // For example, a 404 with an unparseable body gives HttpErrorPayload(404, null), which the
    // caller replaces with ApiErrorBody.DEFAULT.
    return RequestFailure(
        errorMessage = errorMessage,
        errorCode = HttpErrorPayload(statusCode, errorCode)
    )
}
