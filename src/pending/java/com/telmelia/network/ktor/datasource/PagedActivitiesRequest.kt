/*
 * Fetches activities for the context's id through the communication service and turns its three
 * result kinds into either a success carrying the data or a failure. Failures that come with an
 * HTTP response are logged with status, method, URL and raw body, and that body is decoded into an
 * error code by decodeErrorBody. Any other exception is logged with its message only. invoke then
 * rebuilds every Failure so its body is the decoded code, or ErrorCode2.UNKNOWN when none was
 * decoded.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.FailedState3
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

class PagedActivitiesRequest(
    private val dataSource: CommunicationDataSource,
    private val params: Map<String, String>,
) {

    /**
     * The API is cast to CommunicationServiceImpl, so any other implementation behind dataSource
     * fails here with a ClassCastException.
     */
    suspend operator fun invoke(serviceContext: ServiceContext) = when (
        val result = (dataSource.api as CommunicationServiceImpl)
            .getActivities(
                serviceContext.id,
                params,
                200,
            )
    ) {
        is SuccessResult -> {
            SuccessResult2(result.data)
        }

        is FailedState3 -> failedOutcome(result.fault)
        is HttpResponseFailure -> errorOutcome(result.response, result.fault)
    }.let { outcome ->
        // Failures always carry the decoded error body, or the default one when none was read.
        (outcome as? Failure)?.let {
            // A failure whose body could not be decoded holds ErrorResult(status, null), so it
            // gets UNKNOWN here. The same happens when data is not an ErrorResult at all.
            val errorResult = it.data as ErrorResult?
            Failure(it.cause, it.message, errorResult?.body ?: ErrorCode2.UNKNOWN, it.extras)
        } ?: outcome
    }

    private suspend fun errorOutcome(response: HttpResponse, throwable: Throwable): Failure {
        val status = response.status.value
        val method = response.requestMethod
        val url = response.requestUrl
        val level = when {
            // Status codes 401, 403 and 404 are always logged as warnings, whatever level the
            // exception itself maps to.
            response.isStatusIn(listOf(401, 403, 404)) -> LogLevel.WARNING
            else -> throwable.logLevelFor()
        }

        // The raw text is kept for the log message even when decoding fails. decodeErrorBody reads
        // the body a second time.
        val errorBody = response.bodyAsText()
        val message = "Network error " +
                "code=${status}, " +
                "method= $method, " +
                "url=$url" +
                ", errorBody=${errorBody}"

        AppLogger.logAtLevel(
            msg = message,
            throwable = throwable,
            level = level,
            logHandler = ErrorLogOrBackspaceHandler(method, status, url, errorBody)
        )

        val body = decodeErrorBody(response).getOrNull()
        val data = ErrorResult(status, body)
        return Failure(message = message, data = data)
    }

    /**
     * TimeoutCancellationException is a subtype of CancellationException, so its catch must come
     * first. Otherwise timeouts would be rethrown instead of becoming a failed Result.
     */
    private suspend fun decodeErrorBody(response: HttpResponse): Result<ErrorCode2> = try {
        val bodyAnsText = response.bodyAsText()
        Result.success(Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode2>(bodyAnsText))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        // Other cancellations are rethrown so that coroutine cancellation still propagates to the
        // caller.
        throw e
    } catch (e: Throwable) {
        // Malformed or unexpected JSON lands here and is logged as a warning; the caller then sees
        // a null body.
        AppLogger.logAtLevelWithDefaults(throwable = e, level = LogLevel.WARNING)
        Result.failure(e)
    }

    /**
     * ResponseException returns early with status and decoded body, like errorOutcome, but without
     * setting a cause. Other exceptions fall through to the cause-carrying failure at the end.
     */
    private suspend fun failedOutcome(throwable: Throwable): Failure {
        when (throwable) {
            is ResponseException -> {
                val response = throwable.response
                val status = response.status.value
                val method = response.requestMethod
                val url = response.requestUrl
                val level = when {
                    response.isStatusIn(listOf(401, 403, 404)) -> LogLevel.WARNING
                    else -> throwable.logLevelFor()
                }

                val errorBody = response.bodyAsText()
                val message = "Network error " +
                        "code=${status}, " +
                        "method= $method, " +
                        "url=$url" +
                        ", errorBody=${errorBody}"

                AppLogger.logAtLevel(
                    msg = message,
                    throwable = throwable,
                    level = level,
                    logHandler = ErrorLogOrBackspaceHandler(method, status, url, errorBody)
                )

                val body = decodeErrorBody(response).getOrNull()
                return Failure(message = message, data = ErrorResult(status, body))
            }

            else -> {
                val message = "Network exception error=${throwable.message}"
                AppLogger.logAtLevelWithDefaults(message, throwable, throwable.logLevelFor())
            }
        }

        // An exception with a null message gives an empty failure message, not the text "null".
        val message = throwable.message.orEmpty()
        return Failure(cause = throwable, message = message)
    }
}
