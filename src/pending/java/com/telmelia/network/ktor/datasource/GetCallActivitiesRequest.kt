/*
 * Fetches one page of call activities through the communication service and turns the outcome into
 * a NetworkResult. Success data is wrapped as it is. A throwable that is not an HTTP response
 * error is logged and wrapped with its message. HTTP failures, whether they arrive as a
 * ResponseException or as an HttpResponseFailure, are logged with method, status, URL and body,
 * and the body is then parsed as an ErrorCode. A final pass replaces each failure's data with that
 * parsed ErrorCode, or with ErrorCode.DEFAULT when none was parsed.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import unnamed.AppLogger
import unnamed.CallActivitiesPageRequest
import unnamed.CommunicationDataSource
import unnamed.ErrorCode
import unnamed.Failure
import unnamed.HttpErrorInfo
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.NetworkErrorDetails
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.ThrowableFailure
import unnamed.isStatusIn
import unnamed.logLevel
import unnamed.requestMethod
import unnamed.requestUrl

internal suspend fun getCallActivitiesRequest(contextScope: ServiceContext, serviceDataSource: CommunicationDataSource, requestParams: CallActivitiesPageRequest): NetworkResult<*> {
    // The cast throws ClassCastException if the data source returns any other implementation.
    val service = serviceDataSource.getApi() as CommunicationServiceImpl
    // This list is empty, so the warning-level statuses below are just 401, 403 and 404.
    val notAuthorizedHttpCodes = emptyList<Int>()
    val result = service.getCallActivities(contextScope.id, requestParams)
    val networkResult: NetworkResult<*> = when (result) {
        is SuccessResult -> NetworkSuccess(result.data)
        is ThrowableFailure -> {
            val exception = result.cause
            // Only a ResponseException carries an HTTP response, so any other throwable has no
            // status or body; its Failure is built without HttpErrorInfo and receives
            // ErrorCode.DEFAULT in the final pass.
            if (exception !is ResponseException) {
                AppLogger.log("Network exception error=${exception.message}", exception, exception.logLevel)
                Failure(exception, exception.message.orEmpty())
            } else {
                val httpResponse = exception.response
                val code = httpResponse.status.value
                val method = httpResponse.requestMethod
                val url = httpResponse.requestUrl
                // A 404, for example, is logged as WARNING whatever level the exception maps to,
                // while a 500 keeps the exception's own level.
                val logLevel = if (httpResponse.isStatusIn(listOf(401, 403, 404) + notAuthorizedHttpCodes)) {
                    LogLevel.WARNING
                } else {
                    exception.logLevel
                }
                val errorBody = httpResponse.bodyAsText()
                val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
                AppLogger.logHttpError(message, exception, logLevel, NetworkErrorDetails(method, code, url, errorBody))
                // A body that is not valid ErrorCode JSON is logged as a warning and yields null
                // here, so the result is still a Failure carrying the status code.
                val errorCode = try {
                    Result.success(Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode>(httpResponse.bodyAsText()))
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logCancellation(e)
                    Result.failure<ErrorCode>(e)
                } catch (e: CancellationException) {
                    AppLogger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.log(throwable = e, level = LogLevel.WARNING)
                    Result.failure<ErrorCode>(e)
                }
                Failure(message = message, data = HttpErrorInfo(code, errorCode.getOrNull()))
            }
        }
        is HttpResponseFailure -> {
            val httpResponse = result.response
            val code = httpResponse.status.value
            val method = httpResponse.requestMethod
            val url = httpResponse.requestUrl
            val logLevel = if (httpResponse.isStatusIn(listOf(401, 403, 404) + notAuthorizedHttpCodes)) {
                LogLevel.WARNING
            } else {
                result.cause.logLevel
            }
            val errorBody = httpResponse.bodyAsText()
            val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
            AppLogger.logHttpError(message, result.cause, logLevel, NetworkErrorDetails(method, code, url, errorBody))
            val errorCode = try {
                Result.success(Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode>(httpResponse.bodyAsText()))
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                Result.failure<ErrorCode>(e)
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.log(throwable = e, level = LogLevel.WARNING)
                Result.failure<ErrorCode>(e)
            }
            // The HttpErrorInfo built here is unwrapped after the when, so only its parsed
            // ErrorCode remains as the returned Failure's data.
            Failure(message = message, data = HttpErrorInfo(code, errorCode.getOrNull()))
        }
    }
    // Replace the raw error info with the parsed error body, falling back to the default one
    return when (networkResult) {
        is Failure -> Failure(
            networkResult.throwable,
            networkResult.message,
            ((networkResult.data as HttpErrorInfo?)?.body as ErrorCode?) ?: ErrorCode.DEFAULT,
            networkResult.extra,
        )
        is NetworkSuccess -> networkResult
    }
}
