/*
 * Fetches presence data for one account and turns the network outcome into either a success
 * wrapper or a Failure that carries an ErrorCode2. measure maps three result kinds: success, HTTP
 * error and thrown exception. HTTP errors, and exceptions that are ResponseException, go through
 * httpFailure, which logs the request and response body and tries to parse that body as
 * ErrorCode2. measure then unwraps the ErrorInfo to its parsed body, falling back to
 * ErrorCode2.UNKNOWN.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ErrorCode2
import unnamed.ErrorInfo
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.ServiceLocator4
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.AppLogger
import unnamed.ModelUtils2
import unnamed.UiSupport

class GetPresenceMeasureHttpRequest(
    private val clientProvider: ServiceLocator4,
    private val accountId: String,
) {
    suspend fun measure(scope: ServiceContext): Any {
        // The cast throws ClassCastException if the locator resolves to any other type.
        val service = clientProvider.resolve() as AccountServiceImpl
        val networkResult = service.getPresence(scope.id, accountId)
        // Empty here, so httpFailure lowers the level to WARNING only for statuses 401, 403 and
        // 404.
        val ignoredCodes = emptyList<Int>()

        val result = when (networkResult) {
            is SuccessResult -> SuccessResult2(networkResult.data)
            is HttpErrorResult ->
                httpFailure(
                    response = networkResult.response,
                    cause = networkResult.cause,
                    ignoredCodes = ignoredCodes,
                )
            is ExceptionResult -> {
                val exception = networkResult.cause
                // A ResponseException carries an HttpResponse, so it is logged and parsed the same
                // way as an HttpErrorResult.
                when (exception) {
                    is ResponseException -> httpFailure(
                        response = exception.response,
                        cause = exception,
                        ignoredCodes = ignoredCodes,
                    )
                    else -> {
                        val message = buildString {
                            append("Network exception error=")
                            append(exception.message)
                        }
                        // The log level comes from the exception itself, because there is no
                        // status code to check.
                        AppLogger.logAtLevel(
                            message = message,
                            cause = exception,
                            level = UiSupport.logLevelFor(exception),
                        )
                        Failure<ErrorInfo<ErrorCode2>>(
                            throwable = exception,
                            message = exception.message.orEmpty(),
                        )
                    }
                }
            }
        }

        return when (result) {
            is Failure<*> -> {
                // When the value or its parsed body is null, the error becomes UNKNOWN. For
                // example, a 500 response with a non-JSON body fails to parse, so body is null and
                // the result is UNKNOWN.
                @Suppress("UNCHECKED_CAST")
                val error = (result.value as ErrorInfo<ErrorCode2>?)?.body
                    ?: ErrorCode2.UNKNOWN
                // Keeps the throwable, message and log level, and replaces the ErrorInfo wrapper
                // with the bare ErrorCode2.
                Failure(
                    throwable = result.throwable,
                    message = result.message,
                    value = error,
                    logLevel = result.logLevel,
                )
            }
            is SuccessResult2<*> -> result
        }
    }

    private suspend fun httpFailure(
        response: HttpResponse,
        cause: Throwable,
        ignoredCodes: List<Int>,
    ): Failure<ErrorInfo<ErrorCode2>> {
        val code = response.status.value
        val method = ModelUtils2.requestMethod(response)
        val url = ModelUtils2.requestUrl(response)
        // For example, a 404 is logged at WARNING, while a 500 takes its level from
        // logLevelFor(cause).
        val resolvedLevel = if (ModelUtils2.isStatusIn(response, listOf(401, 403, 404) + ignoredCodes)) {
            LogLevel.WARNING
        } else {
            UiSupport.logLevelFor(cause)
        }
        // This text goes into both the log fields and the returned message.
        val errorBody = response.bodyAsText()
        val message = buildString {
            append("Network error code=")
            append(code)
            append(", method=")
            append(' ')
            append(method)
            append(", url=")
            append(url)
            append(", errorBody=")
            append(errorBody)
        }
        AppLogger.logAtLevel(
            message = message,
            cause = cause,
            level = resolvedLevel,
            fields = ErrorLogOrBackspaceHandler(method = method, statusCode = code, url = url, responseBody = errorBody),
        )
        // TimeoutCancellationException is a subclass of CancellationException, so it must be
        // caught first. A timeout becomes a failed parse, while any other cancellation is rethrown
        // so that coroutine cancellation still propagates.
        val parseResult: Result<ErrorCode2> = try {
            // The body is read again for parsing.
            val body = response.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<ErrorCode2>(body))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            // Malformed or unexpected bodies are logged here and do not fail the call.
            AppLogger.logAtLevel(cause = e, level = LogLevel.WARNING)
            Result.failure(e)
        }
        // A failed parse leaves the body null, which measure later turns into UNKNOWN.
        val parsed: ErrorCode2? = parseResult.getOrNull()
        return Failure(
            message = message,
            value = ErrorInfo(httpStatus = code, body = parsed),
        )
    }
}
