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
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import unnamed.AppLogger
import unnamed.JsonConfigurator
import unnamed.GenericErrorBody
import unnamed.HttpErrorResult
import unnamed.HttpErrorDetails
import unnamed.ExceptionResult
import unnamed.PhoneNumberSettings
import unnamed.RequestContext
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.isStatusIn
import unnamed.ErrorResult

/**
 * Returns Success with the saved value, or Failure whose data is a GenericErrorBody.
 */
internal suspend fun savePhoneNumberSettingsRequest(
    context: RequestContext,
    serviceLocator: AccountServiceProvider,
    phoneNumberId: String,
    phoneNumberSettings: PhoneNumberSettings,
): Any {
    val response = when (
        val result = (AccountServiceProvider.getService(serviceLocator) as AccountServiceImpl)
            .savePhoneNumberSettings(context.accountId,
                phoneNumberId,
                phoneNumberSettings)
    ) {
        is SuccessResult -> {
            Success(result.value)
        }

        is ExceptionResult -> {
            val exception: Throwable = result.cause
            // A ResponseException carries the HTTP response, so it takes the same logging and
            // error-body path as an HttpError.
            if (exception is ResponseException) {
                httpFailure(
                    response = exception.response,
                    throwable = exception,
                )
            } else {
                val errorMessage = "Network exception error=${exception.message}"
                val errorLevel = logLevelFor(exception)
                AppLogger.logAtLevel(errorMessage, exception, errorLevel)
                // An exception without a message gives an empty message rather than null.
                Failure(throwable = exception, message = exception.message ?: "")
            }
        }

        is HttpErrorResult -> {
            httpFailure(
                response = result.response,
                throwable = result.cause,
            )
        }
    }
    // Failures carry the parsed error body, or the empty body when none could be read.
    return when (response) {
        is Failure -> {
            val errorBody = (response.value as ErrorResult<*>?)?.body as GenericErrorBody?
                ?: GenericErrorBody.EMPTY
            Failure(response.throwable, response.message, errorBody, response.logLevel)
        }

        is Success<*> -> response
        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun httpFailure(
    response: HttpResponse,
    throwable: Throwable,
): Failure {
    val statusCode = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // Authorization and not-found responses are only logged as warnings.
    val warningCodes = listOf(401, 403, 404)
    val errorLevel = if (response.isStatusIn(warningCodes)) {
        LogLevel.WARNING
    } else {
        logLevelFor(throwable)
    }
    val responseBody = response.bodyAsText()
    val errorMessage = "Network error code=" + statusCode + ", method= " + method + ", url=" + url + ", errorBody=" + responseBody
    AppLogger.logHttpError(errorMessage, throwable, errorLevel, HttpErrorDetails(method, statusCode, url, responseBody))
    // A body that cannot be parsed is only logged as a warning, since the HTTP error itself was
    // already logged.
    val parseErrorLevel = LogLevel.WARNING
    val errorBody = try {
        val bodyText = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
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
    // The error body is null when parsing failed, which the caller maps to GenericErrorBody.EMPTY.
    return Failure(message = errorMessage, value = ErrorResult(
        httpStatusCode = statusCode,
        body = errorBody.getOrNull(),
    ))
}
