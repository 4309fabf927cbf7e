package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ServiceContext
import unnamed.ContactPayload
import unnamed.ErrorDetails
import unnamed.ErrorInfo
import unnamed.ErrorResponse
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfig
import unnamed.Logger
import unnamed.Success
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

private suspend fun ContactRemoteDataSourceImpl.measureCreateContactItem(
    accountId: ServiceContext,
    contactPath: String,
    payload: ContactPayload,
) = when (val result = (service as ContactServiceImpl).createItem(accountId.id, contactPath, payload)) {
    is SuccessResult -> Success(result.value)
    is ExceptionResult -> {
        val throwable = result.throwable
        // A ResponseException carries the HTTP response, so it is treated as an HTTP error, not a
        // plain network exception.
        if (throwable is ResponseException) {
            handleHttpError(throwable.response, throwable)
        } else {
            Logger.logException(
                "Network exception error=${throwable.message}",
                throwable,
                logLevelFor(throwable),
            )
            // An exception with no message gives an empty failure message.
            Failure(throwable, throwable.message ?: "")
        }
    }
    is HttpErrorResult -> handleHttpError(result.response, result.cause)
}.let { outcome ->
    // A failure carries the decoded error body, or the empty one when none could be read.
    when (outcome) {
        is Failure -> Failure(
            outcome.throwable,
            outcome.message,
            (outcome.data as ErrorInfo?)?.body as ErrorResponse? ?: ErrorResponse.EMPTY,
            outcome.details,
        )
        is Success -> outcome
    }
}

private suspend fun handleHttpError(response: HttpResponse, cause: Throwable): Failure {
    val errorCode = response.status.value
    val method: HttpMethod = response.requestMethod
    val url = response.requestUrl
    // 401, 403 and 404 are always logged as WARNING, whatever level the cause would get.
    val level = if (response.isStatusIn(listOf(401, 403, 404) + emptyList<Int>())) {
        LogLevel.WARNING
    } else {
        logLevelFor(cause)
    }
    val bodyText = response.bodyAsText()
    return logAndDecodeError(
        response = response,
        cause = cause,
        statusCode = errorCode,
        method = method,
        url = url,
        body = bodyText,
        level = level,
    )
}

private suspend fun logAndDecodeError(
    response: HttpResponse,
    cause: Throwable,
    statusCode: Int,
    method: HttpMethod,
    url: String,
    body: String,
    level: LogLevel,
): Failure {
    val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$body"

    Logger.logHttpError(
        message,
        cause,
        level,
        ErrorDetails(method, statusCode, url, body),
    )

    val errorResponse = try {
        Json(builderAction = JsonConfig(false))
            .decodeFromString(ErrorResponse.serializer(), response.bodyAsText())
    } catch (exception: TimeoutCancellationException) {
        Logger.logCancellation(exception)
        null
    } catch (exception: CancellationException) {
        Logger.logCancellation(exception)
        throw exception
    } catch (throwable: Throwable) {
        // A body that is not a valid ErrorResponse is logged at WARNING and dropped. The Failure
        // is still returned.
        Logger.logException(throwable = throwable, level = LogLevel.WARNING)
        null
    }

    // The status code is kept even when errorResponse is null.
    return Failure(
        message = message,
        data = ErrorInfo(statusCode, errorResponse),
    )
}
