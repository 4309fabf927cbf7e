/*
 * Turns the result of an unblock-number account call into a use-case result, logging every failure
 * on the way. Successes pass through; HTTP failures, whether returned or thrown as a
 * ResponseException, go through the private helper, which logs the status, method, URL and body
 * and tries to parse an ErrorBody. Any other exception is logged by itself. Finally every failure
 * is rebuilt so that it carries an ErrorBody.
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
import unnamed.AppLogger
import unnamed.ContextModel
import unnamed.ErrorBody
import unnamed.FailedState
import unnamed.HttpErrorData
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.NetworkErrorDetails
import unnamed.ServiceLocator
import unnamed.SuccessResult
import unnamed.UseCaseFailure
import unnamed.UseCaseResult
import unnamed.UseCaseSuccess
import unnamed.hasStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

/**
 * The returned lambda runs with a ContextModel receiver, which supplies the userAccountId sent
 * with the given blockId.
 */
fun measureUnblockNumberRequest(
    serviceLocator: ServiceLocator,
    blockId: String,
): suspend ContextModel.() -> UseCaseResult = {
    val requestResult = (serviceLocator.accountService as AccountServiceImpl).unblockNumber(
        userAccountId,
        blockId,
    )
    val result: UseCaseResult = when (requestResult) {
        is SuccessResult -> UseCaseSuccess(requestResult.value)
        is HttpResponseFailure -> {
            extractHttpResponseErrorFromFailure(
                response = requestResult.response,
                throwable = requestResult.cause,
            )
        }
        is FailedState -> {
            // A ResponseException carries the HttpResponse, so a thrown HTTP error gets the same
            // logging and body parsing as a returned HttpResponseFailure.
            when (val resultFailure = requestResult.cause) {
                is ResponseException -> {
                    extractHttpResponseErrorFromFailure(
                        response = resultFailure.response,
                        throwable = resultFailure,
                    )
                }
                else -> {
                    AppLogger.log(
                        "Network exception error=${resultFailure.message}",
                        resultFailure,
                        logLevelFor(resultFailure),
                    )
                    // An exception without a message yields an empty message, not null.
                    UseCaseFailure(resultFailure, resultFailure.message ?: "")
                }
            }
        }
    }
    // Failures carry the parsed error body, or the default body when none could be read.
    when (result) {
        is UseCaseFailure -> {
            val errorData = result.data as HttpErrorData?
            val errorBody = errorData?.body as ErrorBody? ?: ErrorBody.DEFAULT
            UseCaseFailure(result.cause, result.message, errorBody, result.extra)
        }
        is UseCaseSuccess -> result
    }
}

private suspend fun extractHttpResponseErrorFromFailure(
    response: HttpResponse,
    throwable: Throwable,
    additionalWarningCodes: List<Int> = emptyList(),
): UseCaseResult {
    val code = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // For example, status 404 is logged as WARNING, while status 500 takes its level from
    // logLevelFor(throwable) unless the caller adds 500 to additionalWarningCodes.
    val warningCodes = listOf(401, 403, 404) + additionalWarningCodes
    val logLevel = if (response.hasStatusIn(warningCodes)) {
        LogLevel.WARNING
    } else {
        logLevelFor(throwable)
    }
    // The raw text goes into both the log message and NetworkErrorDetails, so it is logged even
    // when it is not valid ErrorBody JSON.
    val errorBodyText = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBodyText"
    AppLogger.log(message, throwable, logLevel, NetworkErrorDetails(method, code, url, errorBodyText))
    // The body is read again and parsed; a parsing failure is logged and leaves no body.
    val parsedBody = try {
        val bodyText = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString(ErrorBody.serializer(), bodyText))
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
    // A failed parse leaves a null body here, which the caller replaces with ErrorBody.DEFAULT.
    return UseCaseFailure(message = message, data = HttpErrorData(code, parsedBody.getOrNull()))
}
