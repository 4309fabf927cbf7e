/*
 * Sends a contact-settings update over HTTP and turns the outcome into Success or Failure. The
 * extension function calls updateSettings and wraps a SuccessResult as Success. HTTP error results
 * and ResponseException go through handleHttpError, which logs the error and tries to decode the
 * response body as a ContactDto. Any other exception is logged and wrapped directly. Every Failure
 * is then rebuilt so that it carries a ContactDto, which is ContactDto.EMPTY when no parsed body
 * exists.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ContactDto
import unnamed.ContactSettingsRequest
import unnamed.ErrorDetails
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorInfo
import unnamed.HttpErrorResult
import unnamed.HttpResponseUtils
import unnamed.JsonConfigurator
import unnamed.LogLevelMapper
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult

internal suspend fun ContactRemoteDataSourceImpl.updateContactSettingsMeasureHttpRequest(
    context: ServiceContext,
    contactSettings: ContactSettingsRequest
): Any {
    val contactService = ContactRemoteDataSourceImpl.createService(this@updateContactSettingsMeasureHttpRequest) as ContactServiceImpl

    val result = contactService.updateSettings(context.id, contactSettings)
    // Left empty, so only 401, 403 and 404 are downgraded to warnings in handleHttpError.
    val extraQuietCodes = emptyList<Int>()

    val measured: Any = when (result) {
        is SuccessResult -> Success(result.value)
        is ExceptionResult -> {
            val throwable = result.throwable
            // Exceptions other than ResponseException have no response to inspect, so their
            // message becomes the failure text, or an empty string when it is null.
            if (throwable !is ResponseException) {
                AppLogger.logError(
                    "Network exception error=${throwable.message}",
                    throwable,
                    LogLevelMapper.logLevelFor(throwable)
                )
                Failure(throwable, throwable.message ?: "")
            } else {
                // A ResponseException carries its response, so it takes the same logging and
                // parsing path as an HttpErrorResult.
                handleHttpError(throwable.response, throwable, extraQuietCodes)
            }
        }
        is HttpErrorResult -> handleHttpError(result.response, result.throwable, extraQuietCodes)
        else -> throw NoWhenBranchMatchedException()
    }

    // Failures carry the parsed error body as data; fall back to the empty contact when it is missing
    return when (measured) {
        is Failure<*> -> {
            // If the data is null or has no body, the contact falls back to ContactDto.EMPTY.
            val details = measured.data as ErrorDetails?
            val contact = details?.body as ContactDto? ?: ContactDto.EMPTY
            Failure(measured.throwable, measured.message, contact, measured.extras)
        }
        is Success<*> -> measured
        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun handleHttpError(
    response: HttpResponse,
    throwable: Throwable,
    extraQuietCodes: List<Int>
): Failure<*> {
    val code = response.status.value
    val method = HttpResponseUtils.httpMethod(response)
    val url = HttpResponseUtils.requestUrl(response)
    // These status codes are only logged as warnings
    val quietCodes = listOf(401, 403, 404) + extraQuietCodes
    // For example, a 404 is logged at WARNING, while a 500 gets the level the mapper picks for the
    // throwable.
    val level = if (HttpResponseUtils.hasStatusIn(response, quietCodes)) {
        LogLevel.WARNING
    } else {
        LogLevelMapper.logLevelFor(throwable)
    }
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.logHttpError(message, throwable, level, HttpErrorInfo(method, code, url, errorBody))

    val parseLevel = LogLevel.WARNING
    // The body is read again and parsed into the error model
    val parsed: Result<ContactDto> = try {
        val body = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString(ContactDto.serializer(), body))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.logError(throwable = e, level = parseLevel)
        Result.failure(e)
    }

    // When parsing fails, getOrNull gives null, which the caller turns into ContactDto.EMPTY.
    return Failure(message = message, data = ErrorDetails(code, parsed.getOrNull()))
}
