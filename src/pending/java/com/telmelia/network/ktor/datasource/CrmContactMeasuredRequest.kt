package com.telmelia.network.ktor.datasource

import unnamed.ServiceContext
import unnamed.ErrorResult
import unnamed.HttpErrorResult
import unnamed.SuccessResult
import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ApiService
import di.DependencyContainer
import errorlevel.toErrorLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import unnamed.JsonConfigurator
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import model.ApiError
import model.ContactDto
import networklog.NetworkErrorDetails
import unnamed.Failure
import unnamed.Success
import registry.NetworkService
import registry.ServiceKeys
import unnamed.requestUrl
import unnamed.requestMethod
import unnamed.isStatusIn

/**
 * Fetches CRM contacts for the caller's account and turns the HTTP result into Success or Failure,
 * logging every error path.
 */
internal class CrmContactMeasuredRequest(
    private val container: DependencyContainer,
    private val ids: List<String>,
    private val fields: List<String>
) {

    /**
     * Returns Success with the response value, or a Failure carrying a ContactDto.
     */
    suspend operator fun invoke(request: ServiceContext): Any {
        // Both casts throw ClassCastException unless the registry holds an ApiService under
        // API_SERVICE.
        val service = container.registry.get(ServiceKeys.API_SERVICE) as NetworkService
        // ids and fields are sent comma-joined: ["a","b"] becomes "a,b", and an empty list becomes
        // an empty string.
        val httpResult = (service as ApiService).getCrmContact(
            request.accountId,
            ids.joinToString(separator = ","),
            fields.joinToString(separator = ","),
            true
        )
        // Empty here, so the warning set is exactly 401, 403 and 404. Codes added here are
        // downgraded in both error branches.
        val extraWarningCodes = emptyList<Int>()
        val result = when (httpResult) {
            is SuccessResult -> Success(httpResult.value)
            is ErrorResult -> {
                val throwable = httpResult.throwable
                if (throwable is ResponseException) {
                    val response = throwable.response
                    val statusCode = response.status.value
                    val method = response.requestMethod()
                    val url = response.requestUrl()
                    val logLevel = if (response.isStatusIn(listOf(401, 403, 404) + extraWarningCodes)) {
                        // 401, 403 and 404 responses are logged as warnings.
                        LogLevel.WARNING
                    } else {
                        // Statuses outside the warning set take their level from the exception.
                        throwable.toErrorLevel()
                    }
                    val errorBody = response.bodyAsText()
                    val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
                    AppLogger.logHttpError(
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
                    // TimeoutCancellationException is a subclass of CancellationException, so its
                    // catch must stay above the general one. A timeout while reading the body
                    // becomes a failed decode instead of cancelling the caller.
                    val decoded = try {
                        val body = response.bodyAsText()
                        Result.success(Json(builderAction = JsonConfigurator(false)).decodeFromString<ContactDto>(body))
                    } catch (e: TimeoutCancellationException) {
                        AppLogger.logCancellation(e)
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        // Any other cancellation is rethrown so coroutine cancellation still
                        // reaches the caller.
                        AppLogger.logCancellation(e)
                        throw e
                    } catch (e: Throwable) {
                        // Other decode errors are logged as warnings and leave the parsed body
                        // null.
                        AppLogger.logError(throwable = e, logLevel = parseLogLevel)
                        Result.failure(e)
                    }
                    // The status code travels with the parsed body, or with null when decoding
                    // failed.
                    Failure(message = message, value = ErrorResult(statusCode, decoded.getOrNull()))
                } else {
                    AppLogger.logError(
                        msg = "Network exception error=${throwable.message}",
                        throwable = throwable,
                        logLevel = throwable.toErrorLevel()
                    )
                    // A throwable with no message yields an empty message.
                    Failure(throwable, throwable.message ?: "")
                }
            }
            is HttpErrorResult -> {
                // Same handling as the ResponseException case above, but the response comes from
                // the result instead of the exception.
                val response = httpResult.response
                val throwable = httpResult.cause
                val statusCode = response.status.value
                val method = response.requestMethod()
                val url = response.requestUrl()
                val logLevel = if (response.isStatusIn(listOf(401, 403, 404) + extraWarningCodes)) {
                    // 401, 403 and 404 responses are logged as warnings.
                    LogLevel.WARNING
                } else {
                    throwable.toErrorLevel()
                }
                val errorBody = response.bodyAsText()
                val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
                AppLogger.logHttpError(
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
                    Result.success(Json(builderAction = JsonConfigurator(false)).decodeFromString<ContactDto>(body))
                } catch (e: TimeoutCancellationException) {
                    AppLogger.logCancellation(e)
                    Result.failure(e)
                } catch (e: CancellationException) {
                    AppLogger.logCancellation(e)
                    throw e
                } catch (e: Throwable) {
                    AppLogger.logError(throwable = e, logLevel = parseLogLevel)
                    Result.failure(e)
                }
                Failure(message = message, value = ErrorResult(statusCode, decoded.getOrNull()))
            }
        }
        if (result is Failure) {
            // Replace the error wrapper with its parsed body, or a placeholder when none was parsed.
            val body = (result.data as ErrorResult?)?.body as ContactDto? ?: ContactDto("Unknown")
            return Failure(result.throwable, result.message, body, result.logLevel)
        }
        return result
    }
}
