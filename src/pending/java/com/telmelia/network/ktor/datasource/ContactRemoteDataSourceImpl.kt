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
import unnamed.ContactRemoteDataSource
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.Success
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import io.ktor.client.statement.request
import kotlinx.serialization.decodeFromString
import unnamed.ContactService
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.HttpErrorDetails
import unnamed.ServiceResult
import unnamed.AppLogger

private suspend fun ContactRemoteDataSourceImpl.measureCreateContactItem(
    accountId: ServiceContext,
    contactPath: String,
    payload: ContactPayload,
) = when (val result = (service as ContactServiceImpl).createItem(accountId.id, contactPath, payload)) {
    is SuccessResult -> Success(result.value)
    is ExceptionResult -> {
        val throwable = result.cause
        // A ResponseException carries the HTTP response, so it is treated as an HTTP error, not a
        // plain network exception.
        if (throwable is ResponseException) {
            handleHttpError(throwable.response, throwable)
        } else {
            AppLogger.logException(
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
            (outcome.value as ErrorResult?)?.body as ErrorCode? ?: ErrorCode.UNKNOWN,
            outcome.logLevel,
        )
        is Success -> outcome
    }
}

private suspend fun handleHttpError(response: HttpResponse, cause: Throwable): Failure {
    val errorCode = response.status.value
    val method: HttpMethod = response.requestMethod()
    val url = response.requestUrl()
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

    AppLogger.logHttpError(
        message,
        cause,
        level,
        HttpErrorDetails(method, statusCode, url, body),
    )

    val errorResponse = try {
        Json(builderAction = JsonConfigurator(false))
            .decodeFromString(ErrorCode.serializer(), response.bodyAsText())
    } catch (exception: TimeoutCancellationException) {
        AppLogger.logCancellation(exception)
        null
    } catch (exception: CancellationException) {
        AppLogger.logCancellation(exception)
        throw exception
    } catch (throwable: Throwable) {
        // A body that is not a valid ErrorResponse is logged at WARNING and dropped. The Failure
        // is still returned.
        AppLogger.logException(throwable = throwable, level = LogLevel.WARNING)
        null
    }

    // The status code is kept even when errorResponse is null.
    return Failure(
        message = message,
        data = ErrorResult(statusCode, errorResponse),
    )
}

internal class ContactRemoteDataSourceImpl(
    private val contactService: ContactService,
) : ContactRemoteDataSource {

    override suspend fun deleteContact(
        contactId: String
    ): ServiceResult<Unit, ErrorCode> = measureHttpRequest { context ->
        val expectedCodes = emptyList<Int>()
        val result = when (val response = contactService.deleteContact(context.id, contactId)) {
            is SuccessResult -> SuccessResult(response.value)
            is Failure -> {
                val error = response.throwable
                // A ResponseException carries the HTTP response, so it gets the same status-aware
                // logging as an HTTP failure.
                if (error is ResponseException) {
                    httpErrorResult(error.response, error, expectedCodes)
                } else {
                    AppLogger.log("Network exception error=${error.message}", error, logLevelFor(error))
                    // A null exception message becomes an empty string.
                    Failure(error, error.message ?: "")
                }
            }
            is HttpErrorResult -> httpErrorResult(response.response, response.cause, expectedCodes)
        }
        // Errors without a parsed body fall back to the default error body
        when (result) {
            is ErrorResult -> ErrorResult(
                result.throwable,
                result.message,
                result.data?.body ?: ErrorCode.UNKNOWN,
                result.metadata,
            )
            is SuccessResult -> result
        }
    }

    private suspend fun httpErrorResult(
        response: HttpResponse,
        error: Throwable,
        expectedCodes: List<Int>,
    ): ErrorResult<HttpErrorDetails<ErrorCode>> {
        val code = response.status.value
        val method = response.request.method
        val url = response.request.url.toString()
        // 401, 403, 404 and the expected codes are only logged as warnings
        val warningCodes = listOf(401, 403, 404) + expectedCodes
        // With no expected codes, a 404 logs as WARNING, while a 500 uses the error's own level.
        val level = if (response.status.value in warningCodes) LogLevel.WARNING else logLevelFor(error)
        val errorBody = response.bodyAsText()
        val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
        AppLogger.log(message, error, level, HttpErrorDetails(method, code, url, errorBody))
        val parsed = try {
            val body = response.bodyAsText()
            val json = Json {
                // Unknown fields in the error payload are ignored. A body that still fails to
                // decode leaves the error body null, and deleteContact then uses
                // ErrorCode.UNKNOWN.
                ignoreUnknownKeys = true
                isLenient = false
            }
            Result.success(json.decodeFromString<ErrorCode>(body))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.WARNING)
            Result.failure(e)
        }
        return Failure(message = message, value = HttpErrorDetails(code, parsed.getOrNull()))
    }

}
