/*
 * Records a voice room through the source's service and turns each of its three result kinds into
 * a UseCaseResult. Success data passes straight through. An exception that carries an HTTP
 * response joins the HTTP-error path; any other exception is logged and becomes a plain Failure.
 * The HTTP path logs the status, method, URL and body, then tries to parse the body as an
 * ErrorCode. A final step rewrites every Failure so its value is that ErrorCode, or UNKNOWN when
 * none was parsed.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.VoiceServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.ErrorCode
import unnamed.ErrorDetails
import unnamed.ErrorInfo
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.Logger3
import unnamed.RecordRoomRequest
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.VoiceParticipantRemoteDataSource
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import java.util.concurrent.CancellationException

/**
 * The source's service is cast to VoiceServiceImpl and called with this account's id.
 */
internal suspend inline fun AccountId.recordRoom(
    source: VoiceParticipantRemoteDataSource,
    callId: String,
    roomId: String,
    request: RecordRoomRequest
): UseCaseResult =
    when (
        val result = (VoiceParticipantRemoteDataSource.getService(source) as VoiceServiceImpl)
            .recordRoom(id, callId, roomId, request)
    ) {
        is SuccessResult -> Success(result.data)
        is ExceptionResult -> {
            // With no extra codes, only 401, 403 and 404 are logged as warnings.
            val extraErrorCodes = emptyList<Int>()
            result.throwable.handleException(extraErrorCodes)
        }

        is HttpErrorResult -> {
            val extraErrorCodes = emptyList<Int>()
            result.response.handleHttpError(result.throwable, extraErrorCodes)
        }
    }.withUnknownBody()


private suspend inline fun Throwable.handleException(extraErrorCodes: List<Int>): UseCaseResult {
    // A ResponseException still holds its response, so it is reported like an HTTP error, with
    // itself as the cause.
    return if (this is ResponseException) {
        response.handleHttpError(this, extraErrorCodes)
    } else {
        val logMessage = "Network exception error=$message"
        Logger3.logAtLevel(
            logMessage = logMessage,
            cause = this,
            logLevel = logLevelFor(this)
        )
        Failure(throwable = this, message = message.orEmpty())
    }
}

private suspend inline fun HttpResponse.handleHttpError(
    mainError: Throwable?,
    extraErrorCodes: List<Int>
): UseCaseResult {
    val method = requestMethod
    val url = requestUrl
    val errorCodes: List<Int> = listOf(
        HttpStatusCode.Unauthorized.value,
        HttpStatusCode.Forbidden.value,
        HttpStatusCode.NotFound.value
    ) + extraErrorCodes

    // For example, a 404 logs at WARNING whatever the cause, while a 500 takes its level from the
    // cause.
    val logLevel: LogLevel = if (isStatusIn(errorCodes)) {
        LogLevel.WARNING
    } else {
        logLevelFor(mainError)
    }

    val status = status.value
    val body = bodyAsText()
    val message = "Network error code=$status, method= $method, url=${url}, errorBody=$body"
    Logger3.logAtLevel(
        logMessage = message,
        cause = mainError,
        logLevel = logLevel,
        errorDetails = ErrorDetails(
            method = method,
            status = status,
            url = url,
            rawBody = body
        )
    )

    val errorInfo = try {
        // The body is read again for parsing; any body that doesn't decode as an ErrorCode leaves
        // errorInfo null instead of failing.
        Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode>(bodyAsText())
    } catch (e: TimeoutCancellationException) {
        // A timeout while reading the error body is logged and leaves the body empty
        Logger3.logWarningException(e)
        null
    } catch (e: CancellationException) {
        Logger3.logWarningException(e)
        throw e
    } catch (e: Throwable) {
        Logger3.logAtLevel(cause = e, logLevel = LogLevel.WARNING)
        null
    }

    val failure = Failure(
        message = message,
        value = ErrorInfo(
            status = status,
            body = errorInfo
        )
    )
    return failure
}

/**
 * For example, a Failure whose ErrorInfo body parsed keeps that ErrorCode as its value, while a
 * null value or null body yields UNKNOWN; the status in ErrorInfo is dropped.
 */
private fun UseCaseResult.withUnknownBody(): UseCaseResult {
    return when (this) {
        is Failure -> Failure(
            throwable = throwable,
            message = message,
            value = (value as ErrorInfo?)?.body as ErrorCode? ?: ErrorCode.UNKNOWN,
            extras = extras
        )

        is Success -> this
    }
}
