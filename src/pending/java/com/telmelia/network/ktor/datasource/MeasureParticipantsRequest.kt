/*
 * Fetches participants for a list of phone numbers through the data source's API and turns the
 * outcome into a UseCaseResult. A success becomes SuccessResult2. A thrown exception goes to
 * exceptionFailure, and an HTTP error goes to responseFailure, which logs the request and decodes
 * the error body as ErrorCode2. Every result then passes through normalizeFailure, which swaps a
 * Failure's ErrorResult wrapper for the error code it holds.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.ModelUtils2
import unnamed.PhoneNumber8
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.UiSupport
import unnamed.UseCaseResult
import unnamed.ExceptionResult

private fun normalizeFailure(failure: UseCaseResult): UseCaseResult {
    return when (failure) {
        is Failure -> {
            // A null value, or an ErrorResult whose body is null, becomes ErrorCode2.UNKNOWN, so a
            // Failure always leaves here holding an error code rather than the wrapper.
            val body = (failure.value as ErrorResult?)?.body ?: ErrorCode2.UNKNOWN
            failure.copy(value = body)
        }
        is SuccessResult2 -> failure
        else -> throw NoWhenBranchMatchedException()
    }
}

private suspend fun exceptionFailure(throwable: Throwable, extraErrorCodes: List<Int>): UseCaseResult {
    // A ResponseException still carries an HTTP response, so it gets the same logging and body
    // decoding as an HttpErrorResult.
    return if (throwable is ResponseException) {
        responseFailure(throwable.response, throwable, extraErrorCodes)
    } else {
        AppLogger.logAtLevel(
            message = "Network exception error=${throwable.message}",
            throwable = throwable,
            logLevel = UiSupport.logLevelFor(throwable)
        )
        // The message falls back to an empty string when the throwable has none.
        Failure(
            throwable = throwable,
            message = throwable.message.orEmpty()
        )
    }
}

private suspend fun responseFailure(response: HttpResponse, throwable: Throwable, extraErrorCodes: List<Int>): UseCaseResult {
    val code = response.status.value
    val method = ModelUtils2.requestMethod(response)
    val url = ModelUtils2.requestUrl(response)
    // Statuses 401, 403 and 404, plus any extraErrorCodes, are logged at WARNING. For example, a
    // 500 with the empty list both callers pass takes its level from UiSupport instead.
    val standardCodes = listOf(
        HttpStatusCode.Unauthorized.value,
        HttpStatusCode.Forbidden.value,
        HttpStatusCode.NotFound.value
    )
    val logLevel = if (ModelUtils2.isStatusIn(response, standardCodes + extraErrorCodes)) {
        LogLevel.WARNING
    } else {
        UiSupport.logLevelFor(throwable)
    }
    val errorBody = response.bodyAsText()
    // This yields text such as "Network error code=404, method= GET, url=..., errorBody=...". The
    // same string is both logged and returned in the Failure.
    val message = buildString {
        append("Network error code=")
        append(code)
        append(", method= ")
        append(method)
        append(", url=")
        append(url)
        append(", errorBody=")
        append(errorBody)
    }
    AppLogger.logAtLevel(
        message = message,
        throwable = throwable,
        logLevel = logLevel,
        customLogData = ErrorLogOrBackspaceHandler(
            method = method,
            urlString = url,
            statusCode = code,
            errorBody = errorBody
        )
    )

    // A timeout leaves the error body undecoded; any other cancellation is propagated.
    val errorCode = try {
        // ignoreUnknownKeys lets an error body with extra fields still decode into ErrorCode2.
        val body = response.bodyAsText()
        Json { ignoreUnknownKeys = true }
            .decodeFromString(ErrorCode2.serializer(), body)
    } catch (timeout: TimeoutCancellationException) {
        AppLogger.logCancellation(timeout)
        null
    } catch (cancellation: CancellationException) {
        AppLogger.logCancellation(cancellation)
        throw cancellation
    } catch (serializationException: Throwable) {
        AppLogger.logAtLevel(
            throwable = serializationException,
            logLevel = LogLevel.WARNING
        )
        null
    }

    // The status code travels with the decoded code, or with null when decoding failed or timed
    // out.
    return Failure(
        message = message,
        value = ErrorResult(code, errorCode)
    )
}

suspend fun measureParticipantsRequest(accountId: AccountId, phoneNumberList: List<PhoneNumber8>, dataSource: CommunicationDataSource): UseCaseResult {
    // Only the raw values of the phone numbers are sent to the API.
    val phoneNumbers = phoneNumberList.map { it.value }
    val response = dataSource.getApi().getParticipantsByPhoneNumbers(accountId.id, phoneNumbers)
    return normalizeFailure(
        when (response) {
            is SuccessResult -> SuccessResult2(response.data)
            is ExceptionResult -> exceptionFailure(response.throwable, emptyList())
            is HttpErrorResult -> responseFailure(response.response, response.throwable, emptyList())
            else -> throw NoWhenBranchMatchedException()
        }
    )
}
