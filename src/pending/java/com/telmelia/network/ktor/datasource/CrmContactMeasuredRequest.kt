/*
 * Fetches CRM contacts for the account in a LogContext through the registered ApiService and turns
 * the three kinds of HTTP result into a Success or a Failure. A successful value is passed
 * straight through. An error that carries an HTTP response is logged with its method, URL, status
 * and body. That body is then decoded as a ContactDto and stored with the status in an ApiError.
 * An error with no response is logged at a level taken from the throwable and wrapped as it is,
 * and every Failure is rebuilt at the end so its data is a ContactDto rather than the ApiError
 * wrapper.
 */
package com.telmelia.network.ktor.datasource

import apiresult.ErrorResult
import apiresult.HttpErrorResult
import apiresult.SuccessResult
import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ApiService
import di.DependencyContainer
import errorlevel.toErrorLevel
import httputil.HttpResponseUtils
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import jsonconfig.JsonSettings
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.Logger
import model.ApiError
import model.ContactDto
import networklog.NetworkErrorDetails
import outcome.Failure
import outcome.Success
import registry.NetworkService
import registry.ServiceKeys
import session.LogContext

/**
 * The ids and fields are fixed at construction and sent on every invocation, so one instance
 * always asks for the same contacts and columns.
 */
internal class CrmContactMeasuredRequest(
    private val container: DependencyContainer,
    private val ids: List<String>,
    private val fields: List<String>
) {

    /**
     * The service is looked up and cast on each call, so the registry must hold an ApiService
     * under API_SERVICE or the casts throw; the Any result holds either a Success or a Failure.
     */
    suspend operator fun invoke(request: LogContext): Any {
        val service = container.registry.get(ServiceKeys.API_SERVICE) as NetworkService
        // Both lists are comma-joined, so ids ["a", "b"] are sent as "a,b".
        val httpResult = (service as ApiService).getCrmContact(
            request.accountId,
            ids.joinToString(separator = ","),
            fields.joinToString(separator = ","),
            true
        )
        // Any status code added here is logged as a warning together with 401, 403 and 404; while
        // the list is empty, only those three count.
        val extraWarningCodes = emptyList<Int>()
        val result = when (httpResult) {
            is SuccessResult -> Success(httpResult.value)
            is ErrorResult -> {
                val throwable = httpResult.throwable
                // An ErrorResult can wrap any throwable, and only a ResponseException has a
                // response from which to read the status, method, URL and body.
                if (throwable is ResponseException) {
                    val response = throwable.response
                    val statusCode = response.status.value
                    val method = HttpResponseUtils.requestMethod(response)
                    val url = HttpResponseUtils.requestUrl(response)
                    // For example, a 404 logs at WARNING, while a 500 takes its level from the
                    // throwable through toErrorLevel.
                    val logLevel = if (HttpResponseUtils.isStatusIn(response, listOf(401, 403, 404) + extraWarningCodes)) {
                        // 401, 403 and 404 responses are logged as warnings.
                        LogLevel.WARNING
                    } else {
                        throwable.toErrorLevel()
                    }
                    val errorBody = response.bodyAsText()
                    val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
                    Logger.logHttpError(
                        message = message,
                        throwable = throwable,
                        logLevel = logLevel,
                        errorDetails = NetworkErrorDetails(
                            httpMethod = method,
                            httpStatusCode = statusCode,
                            url = url,
                            errorBody = errorBody
                        )
                    )
                    val parseLogLevel = LogLevel.WARNING
                    // Decoding is best effort: a parse failure is logged at WARNING and leaves the
                    // body null instead of failing the call.
                    val decoded = try {
                        val body = response.bodyAsText()
                        Result.success(Json(builderAction = JsonSettings(false)).decodeFromString<ContactDto>(body))
                    } catch (e: TimeoutCancellationException) {
                        Logger.logCancellation(e)
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        Logger.logCancellation(e)
                        throw e
                    } catch (e: Throwable) {
                        Logger.logError(throwable = e, logLevel = parseLogLevel)
                        Result.failure(e)
                    }
                    // The status code is kept with whatever body was decoded, so a body that
                    // failed to parse gives ApiError(statusCode, null).
                    Failure(message = message, data = ApiError(statusCode, decoded.getOrNull()))
                } else {
                    Logger.logError(
                        msg = "Network exception error=${throwable.message}",
                        throwable = throwable,
                        logLevel = throwable.toErrorLevel()
                    )
                    // Without a response there is no status or body, so the Failure holds only the
                    // throwable and its message, with a null message replaced by a string.
                    Failure(throwable, throwable.message ?: "")
                }
            }
            is HttpErrorResult -> {
                // The response and throwable come from the result itself, and the logging and
                // decoding then follow the same steps as the ResponseException case.
                val response = httpResult.response
                val throwable = httpResult.throwable
                val statusCode = response.status.value
                val method = HttpResponseUtils.requestMethod(response)
                val url = HttpResponseUtils.requestUrl(response)
                val logLevel = if (HttpResponseUtils.isStatusIn(response, listOf(401, 403, 404) + extraWarningCodes)) {
                    // 401, 403 and 404 responses are logged as warnings.
                    LogLevel.WARNING
                } else {
                    throwable.toErrorLevel()
                }
                val errorBody = response.bodyAsText()
                val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
                Logger.logHttpError(
                    message = message,
                    throwable = throwable,
                    logLevel = logLevel,
                    errorDetails = NetworkErrorDetails(
                        httpMethod = method,
                        httpStatusCode = statusCode,
                        url = url,
                        errorBody = errorBody
                    )
                )
                val parseLogLevel = LogLevel.WARNING
                val decoded = try {
                    val body = response.bodyAsText()
                    Result.success(Json(builderAction = JsonSettings(false)).decodeFromString<ContactDto>(body))
                } catch (e: TimeoutCancellationException) {
                    Logger.logCancellation(e)
                    Result.failure(e)
                } catch (e: CancellationException) {
                    Logger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    Logger.logError(throwable = e, logLevel = parseLogLevel)
                    Result.failure(e)
                }
                Failure(message = message, data = ApiError(statusCode, decoded.getOrNull()))
            }
        }
        // For example, ApiError(404, null) becomes a Failure whose data is ContactDto("Unknown"),
        // while the throwable, message and log level of the first Failure are carried over.
        if (result is Failure) {
            // Replace the error wrapper with its parsed body, or a placeholder when none was parsed.
            val body = (result.data as ApiError<*>?)?.body as ContactDto? ?: ContactDto("Unknown")
            return Failure(result.throwable, result.message, body, result.logLevel)
        }
        return result
    }
}
