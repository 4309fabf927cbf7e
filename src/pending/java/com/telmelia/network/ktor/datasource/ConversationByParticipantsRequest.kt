/*
 * Looks up the conversation for a phone number and a set of participants by requesting activities,
 * then turns the outcome into a ModelResult. When a response exists, HTTP errors and response
 * exceptions both go through logHttpFailure, which logs at a level chosen by status and tries to
 * decode the body into an ErrorCode. Any other exception is logged and wrapped directly. A 404
 * becomes a successful null instead of a failure.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.Conversation
import unnamed.ConversationActivitiesResponse
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorDetails
import unnamed.HttpErrorResult
import unnamed.ModelResult
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.coreConfig
import unnamed.isStatusIn
import unnamed.logLevel
import unnamed.requestMethod
import unnamed.requestUrl

internal suspend fun getConversationByParticipants(
    dataSource: CommunicationDataSource,
    phoneNumberId: String,
    participants: ArrayList<String>,
    networkContext: ServiceContext,
): ModelResult<Conversation?> {
    val api = dataSource.api as CommunicationServiceImpl
    val workspaceId = networkContext.id
    // Sorting makes the same participant set give the same query value whatever the input order,
    // e.g. ["+2","+1"] becomes "+1,+2".
    val participantsParam = participants.sorted().joinToString(",")
    val queryParams: Map<String, String> = mapOf(
        "phoneNumberId" to phoneNumberId,
        "phoneNumber" to participantsParam,
    )

    val payloadResult = api.getActivities(workspaceId, queryParams, 1)
    val measuredResult = when (payloadResult) {
        is SuccessResult<ConversationActivitiesResponse> -> Success(payloadResult.value)

        is ExceptionResult<ConversationActivitiesResponse> -> {
            val data = payloadResult.throwable
            when (data) {
                is ResponseException -> data.response.logHttpFailure(data)

                else -> {
                    AppLogger.logException(
                        "Network exception error=${data.message}",
                        data,
                        level = data.logLevel,
                    )
                    // Falls back to an empty message when the exception carries none.
                    Failure(data, data.message ?: "")
                }
            }
        }

        is HttpErrorResult<ConversationActivitiesResponse> ->
            payloadResult.response.logHttpFailure(payloadResult.exception)
    }

    return when (measuredResult) {
        is Success -> Success(measuredResult.value.conversation)

        is Failure -> {
            val errorResult = measuredResult.error
            // A 404 means there is no such conversation
            if (errorResult?.httpStatusCode == 404) {
                return Success(null)
            }
            // Uses the ErrorCode decoded from the response body, or UNKNOWN when there is no error
            // or the body did not decode.
            val mergedCode = errorResult?.body ?: ErrorCode.UNKNOWN
            Failure(
                measuredResult.throwable,
                measuredResult.message,
                mergedCode,
                measuredResult.logLevel,
            )
        }
    }
}

/**
 * The code parameter defaults to the response status, and warningCodes can add statuses to log as
 * warnings; the calls here pass neither.
 */
private suspend fun HttpResponse.logHttpFailure(
    throwable: Throwable,
    code: Int = status.value,
    warningCodes: List<Int> = emptyList(),
): Failure<ErrorResult> {
    val method = requestMethod()
    val url = requestUrl()
    val alertSentryCodes = listOf(401, 403, 404) + warningCodes
    // Statuses in the list, such as 401, 403 and 404, are logged as WARNING; any other status uses
    // the throwable's own level.
    val level = if (isStatusIn(alertSentryCodes)) {
        LogLevel.WARNING
    } else {
        throwable.logLevel
    }
    val body = bodyAsText()
    val message = "Network error code=$code" +
        ", method= $method" +
        ", url=$url" +
        ", errorBody=$body"
    AppLogger.logException(
        message,
        throwable,
        level = level,
        extras = HttpErrorDetails(method, code, url, body),
    )

    // Decoding runs after logging, so the failure is logged even when the body is not a valid
    // ErrorCode.
    val errorCode = parseErrorCode()
    return Failure(
        message = message,
        error = ErrorResult(
            httpStatusCode = code,
            body = errorCode,
        ),
    )
}

/**
 * Returns null when the body cannot be decoded. The timeout catch must come before the
 * CancellationException catch because TimeoutCancellationException is a subclass of it; timeouts
 * become null, while other cancellations are rethrown so coroutine cancellation still propagates.
 */
private suspend fun HttpResponse.parseErrorCode(): ErrorCode? {
    return try {
        bodyAsText().let {
            return Json { coreConfig() }.decodeFromString<ErrorCode>(it)
        }
    } catch (ex: TimeoutCancellationException) {
        AppLogger.logWarningException(ex)
        null
    } catch (ex: CancellationException) {
        AppLogger.logWarningException(ex)
        throw ex
    } catch (ex: Throwable) {
        AppLogger.logException(level = LogLevel.WARNING, throwable = ex)
        null
    }
}
