/*
 * Saves the settings of one phone number on the current account and turns every outcome into an
 * ApiSuccess or ApiFailure. HTTP failures, whether an HttpError or a NetworkError wrapping a
 * ResponseException, go through httpFailure. Other network errors are logged directly. httpFailure
 * logs the status, method, URL and body, then tries to decode the body as a GenericErrorBody. The
 * outer function then rebuilds each failure around that body instead of its ErrorResponse wrapper.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountServiceProvider
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.AppLogger
import unnamed.ErrorBodyJsonConfig
import unnamed.ErrorResponse
import unnamed.GenericErrorBody
import unnamed.HttpError
import unnamed.HttpErrorDetails
import unnamed.NetworkError
import unnamed.NetworkSuccess
import unnamed.PhoneNumberSettings
import unnamed.RequestContext
import unnamed.getErrorLevel
import unnamed.getMethod
import unnamed.getUrl
import unnamed.isStatusIn

internal suspend fun savePhoneNumberSettingsRequest(
    context: RequestContext,
    serviceLocator: AccountServiceProvider,
    phoneNumberId: String,
    phoneNumberSettings: PhoneNumberSettings,
): Any {
    // The provider must return an AccountServiceImpl, or the cast fails before any request is
    // sent.
    val response = when (
        val result = (AccountServiceProvider.getService(serviceLocator) as AccountServiceImpl)
            .savePhoneNumberSettings(context.accountId,
                phoneNumberId,
                phoneNumberSettings)
    ) {
        is NetworkSuccess -> {
            ApiSuccess(result.value)
        }

        is NetworkError -> {
            val exception: Throwable = result.throwable
            // A ResponseException carries the HttpResponse, so these failures get the same logging
            // and body parsing as an HttpError.
            if (exception is ResponseException) {
                httpFailure(
                    response = exception.response,
                    throwable = exception,
                )
            } else {
                val errorMessage = "Network exception error=${exception.message}"
                val errorLevel = exception.getErrorLevel()
                AppLogger.log(errorMessage, exception, errorLevel)
                // A null exception message becomes an empty string. This failure has no
                // ErrorResponse, so the next step gives it the empty body.
                ApiFailure(throwable = exception, message = exception.message ?: "")
            }
        }

        is HttpError -> {
            httpFailure(
                response = result.response,
                throwable = result.throwable,
            )
        }
    }
    // Failures carry the parsed error body, or the empty body when none could be read.
    return when (response) {
        is ApiFailure<*> -> {
            // For example, a socket error has null data, and a 500 whose body failed to decode has
            // a null body; both end with GenericErrorBody.EMPTY.
            val errorBody = (response.data as ErrorResponse<*>?)?.body as GenericErrorBody?
                ?: GenericErrorBody.EMPTY
            ApiFailure(response.throwable, response.message, errorBody, response.details)
        }

        is ApiSuccess<*> -> response
        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun httpFailure(
    response: HttpResponse,
    throwable: Throwable,
): ApiFailure<*> {
    val statusCode = response.status.value
    val method = response.getMethod()
    val url = response.getUrl()
    // Authorization and not-found responses are only logged as warnings.
    val warningCodes = listOf(401, 403, 404)
    // For example, a 404 logs at WARNING, while a 500 uses the level chosen for the throwable.
    val errorLevel = if (response.isStatusIn(warningCodes)) {
        LogLevel.WARNING
    } else {
        throwable.getErrorLevel()
    }
    val responseBody = response.bodyAsText()
    val errorMessage = "Network error code=" + statusCode + ", method= " + method + ", url=" + url + ", errorBody=" + responseBody
    AppLogger.logHttpError(errorMessage, throwable, errorLevel, HttpErrorDetails(method, statusCode, url, responseBody))
    val parseErrorLevel = LogLevel.WARNING
    // TimeoutCancellationException is a subclass of CancellationException, so it must be caught
    // first. A timeout becomes a null body, while any other cancellation is rethrown so the
    // coroutine still stops.
    val errorBody = try {
        val bodyText = response.bodyAsText()
        val json = Json(builderAction = ErrorBodyJsonConfig(false))
        Result.success(json.decodeFromString(GenericErrorBody.serializer(), bodyText))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = parseErrorLevel)
        Result.failure(e)
    }
    // The message is the full log text; data keeps the status code with the decoded body, or null
    // if decoding failed.
    return ApiFailure(message = errorMessage, data = ErrorResponse(
        code = statusCode,
        body = errorBody.getOrNull(),
    ))
}
