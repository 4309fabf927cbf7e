/*
 * Fetches a conversation's agent status and folds every outcome into a NetworkResult whose
 * failures carry an ErrorCode2. The raw service result goes through one of two private handlers,
 * which log the error and build a Failure. A final pass then rebuilds each Failure so its code is
 * the parsed ErrorCode2, or UNKNOWN when none was parsed.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorCode2
import unnamed.ErrorResult
import unnamed.FailedState3
import unnamed.Failure
import unnamed.HttpErrorDetails
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.NetworkResult
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.hasStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel
import kotlin.coroutines.cancellation.CancellationException

suspend fun CommunicationDataSource.getConversationAgentStatus(
    context: ServiceContext,
    conversationId: String,
): NetworkResult {
    // This only works when api is a CommunicationServiceImpl, since any other type makes the cast
    // throw.
    val networkResult = (api as CommunicationServiceImpl).getConversationAgentStatus(
        context.id,
        conversationId,
    )
    // Because this list is empty, only 401, 403 and 404 are downgraded to warnings.
    val listOfErrors = emptyList<Int>()
    return when (networkResult) {
        is SuccessResult -> Success(networkResult.body)
        is HttpResponseFailure -> handleHttpResponseFailureNetworkResult(
            networkResult.response,
            networkResult.throwable,
            listOfErrors,
        )
        is FailedState3 -> {
            val throwable = networkResult.throwable
            // A ResponseException still holds the HTTP response, so it gets the same status
            // logging and body parsing as an HttpResponseFailure.
            if (throwable is ResponseException) {
                handleHttpResponseFailureNetworkResult(
                    throwable.response,
                    throwable,
                    listOfErrors,
                )
            } else {
                handleFailureNetworkResult(
                    throwable,
                )
            }
        }
    }.let {
        when (it) {
            is Success -> it
            is Failure -> {
                // Transport failures from handleFailureNetworkResult carry no ErrorResult, so they
                // end up as ErrorCode2.UNKNOWN.
                val responseBody = it.payload as ErrorResult?
                Failure(
                    it.throwable,
                    it.message,
                    responseBody?.body as ErrorCode2? ?: ErrorCode2.UNKNOWN,
                    it.metadata,
                )
            }
        }
    }
}

private suspend fun handleHttpResponseFailureNetworkResult(
    response: HttpResponse,
    throwable: Throwable,
    listOfErrors: List<Int>,
): NetworkResult {
    val code = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // 401, 403 and 404 (plus any extra codes) are only logged as warnings
    val ignoredCodes = listOf(401, 403, 404) + listOfErrors
    // For example, a 404 is logged at WARNING, while a 500 takes its level from the throwable.
    val logLevel = if (response.hasStatusIn(ignoredCodes)) {
        LogLevel.WARNING
    } else {
        throwable.toLogLevel()
    }
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, throwable, logLevel, HttpErrorDetails(method, code, url, errorBody))
    val parseLogLevel = LogLevel.WARNING
    // The body is read again to parse the error payload
    val parsedBody = try {
        Result.success(
            Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode2>(response.bodyAsText()),
        )
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = parseLogLevel)
        Result.failure(e)
    }
    // The HTTP code and the parsed ErrorCode2, which is null if parsing failed, go into the
    // payload for the final mapping.
    return Failure(
        message = message,
        payload = ErrorResult(code, parsedBody.getOrNull()),
    )
}

private fun handleFailureNetworkResult(
    throwable: Throwable,
): NetworkResult {
    AppLogger.log(
        "Network exception error=${throwable.message}",
        throwable,
        throwable.toLogLevel(),
    )
    // An empty message stands in when the throwable has none.
    return Failure(throwable, throwable.message ?: "")
}
