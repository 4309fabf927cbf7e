/*
 * Sends a call transfer request through the voice participant data source and turns the outcome
 * into a Success or a Failure. A success result wraps its body. A failed state carrying a
 * ResponseException, or an HTTP response failure, goes through httpErrorFailure, which logs the
 * status, method, URL and body and tries to decode the body as an error code. Any other exception
 * is logged and becomes a Failure with the UNKNOWN code. The declared return type is Any, so
 * callers must check the type.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ErrorCode2
import unnamed.FailedState3
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.LogContext
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.TransferCallRequest
import unnamed.VoiceParticipantRemoteDataSource
import unnamed.isStatusIn
import unnamed.levelForUserUi
import unnamed.requestMethod
import unnamed.requestUrl

/**
 * Sends a call transfer request and maps the network result to [Success] or to a [Failure]
 * carrying the parsed error body, falling back to [ErrorCode2.UNKNOWN].
 */
internal suspend fun measureTransferCall(
    serviceHolder: VoiceParticipantRemoteDataSource,
    callId: String,
    request: TransferCallRequest,
    scope: ServiceContext
): Any {
    // This list is empty, so only the fixed 401, 403 and 404 codes in httpErrorFailure are logged
    // at warning level.
    val allowedStatusCodes =
        listOf<Int>()

    return when (
        val result = serviceHolder.executeRequest().transferCall(
            authorization = scope.id,
            callId = callId,
            request = request
        )
    ) {

        is SuccessResult -> Success(result.body)

        is FailedState3 -> {

            val failure = result.error

            when (failure) {

                is ResponseException -> {
                    val response = failure.response

                    httpErrorFailure(response, failure, allowedStatusCodes)
                }

                else -> {
                    AppLogger.log(
                        "Network exception error=${failure.message}",
                        failure,
                        failure.levelForUserUi()
                    )
                    // Unlike the HTTP path, this keeps the exception as parent, and the message is
                    // the error body.
                    Failure(
                        parent = failure,
                        errorBody = failure.message ?: "",
                        errorCode = ErrorCode2.UNKNOWN
                    )
                }
            }
        }

        is HttpResponseFailure -> httpErrorFailure(result.response, result.cause, allowedStatusCodes)
    }
}

private suspend fun httpErrorFailure(
    response: HttpResponse,
    cause: Throwable,
    extraStatusCodes: List<Int>
): Failure {

    val statusCode = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()

    val staticAllowed = listOf(
        401, // Unauthorized
        403, // Forbidden
        404  // Not Found
    )

    val finalAllowed = staticAllowed + extraStatusCodes

    // With no extra codes, a 404 logs as WARNING, while a 500 takes its level from the cause.
    val logLevel = if (response.isStatusIn(finalAllowed)) {
        LogLevel.WARNING
    } else {
        cause.levelForUserUi()
    }

    val errorBody = response.bodyAsText()

    // This text is also what the returned Failure carries as its error body, not the raw response
    // body.
    val logDescription = "Network error code=${statusCode}, method= ${method}, url=${url}, errorBody=${errorBody}"

    AppLogger.log(logDescription, cause, logLevel, LogContext(method, statusCode, url, errorBody))

    // A timed-out or unparsable body yields no error payload; other cancellations propagate.
    val parsedException = try {
        val text = response.bodyAsText()
        // Unknown fields in the error body are skipped instead of failing the decode.
        Json {
            ignoreUnknownKeys = true
        }.decodeFromString<ErrorCode2>(text)
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        null
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = LogLevel.WARNING)
        null
    }

    val errorCode = parsedException ?: ErrorCode2.UNKNOWN


    // Parent is null here, so the cause is kept only in the log entry.
    return Failure(null, logDescription, errorCode)
}
