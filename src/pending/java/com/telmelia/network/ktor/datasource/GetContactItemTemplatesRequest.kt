package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import unnamed.ErrorCode
import unnamed.ApiResultFailure
import unnamed.ApiResultHttpError
import unnamed.ApiResultSuccess
import unnamed.AppLogger
import unnamed.JsonConfigurator
import unnamed.RequestContext
import unnamed.Failure
import unnamed.Success
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.HttpErrorDetails
import unnamed.ErrorResult

internal suspend fun ContactRemoteDataSourceImpl.getContactItemTemplatesRequest(
    context: RequestContext
): Any {
    val request = contactService
        .getTemplates(context.id)

    // No statuses beyond 401, 403 and 404 are logged as warnings for this request.
    val extraStatus = emptyList<Int>()

    val result = when (request) {
        is ApiResultSuccess -> Success(request.data)
        is ApiResultHttpError -> httpErrorRequestFailure(
            response = request.response,
            throwable = request.throwable,
            extraStatus = extraStatus
        )

        is ApiResultFailure -> {
            // A ResponseException still carries an HTTP response, so it is handled like an HTTP
            // error; any other throwable has no status or body to report.
            val responseException = request.throwable as? ResponseException
            if (responseException == null) {
                AppLogger.log(
                    "Network exception error=${request.throwable.message}",
                    request.throwable,
                    logLevelFor(throwable)
                )
                Failure(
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
        is Failure -> Failure(
            throwable = result.throwable,
            errorMessage = result.message,
            errorCode = (result.value as ErrorResult?)?.body as ErrorCode?
                ?: ErrorCode.UNKNOWN,
            errorBody = result.errorBody
        )

        else -> result
    }
}

private suspend fun httpErrorRequestFailure(
    response: HttpResponse,
    throwable: Throwable,
    extraStatus: List<Int>
): Failure {
    val statusCode = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()

    // Expected client errors are only logged as warnings
    val logLevel = if (response.isStatusIn(listOf(401, 403, 404) + extraStatus)) {
        LogLevel.WARNING
    } else {
        logLevelFor(throwable)
    }

    val responseBody = response.bodyAsText()
    // For a 404 this reads like "Network error code=404, method= GET, url=..., errorBody=...".
    val errorMessage = "Network error " +
        "code=$statusCode, " +
        "method= $method, " +
        "url=$url, " +
        "errorBody=$responseBody"

    AppLogger.log(errorMessage, throwable, logLevel, HttpErrorDetails(method, statusCode, url, responseBody))

    val errorCode = try {
        val errorBody =
            response.bodyAsText()
        Json(builderAction = JsonConfigurator(false)).decodeFromString(
            ErrorCode.serializer(),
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

    return Failure(
        errorMessage = errorMessage,
        errorCode = ErrorResult(statusCode, errorCode)
    )
}
