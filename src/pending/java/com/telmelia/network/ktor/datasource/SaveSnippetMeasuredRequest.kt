/*
 * Saves one snippet for an account through the data source and turns the call's outcome into
 * either a SuccessResult2 wrapper or a Failure. HTTP error responses, whether they arrive as a
 * ResponseException or as an HttpErrorResult, are logged with method, code, URL and body, then
 * passed to errorResult, which tries to decode an ErrorCode2 from the body. Other exceptions are
 * logged and wrapped in a Failure directly. A final pass rebuilds each Failure so it carries an
 * error code.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.ErrorCode2
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.Logger3
import unnamed.JsonConfigurator
import unnamed.CommunicationDataSource
import unnamed.AccountId
import unnamed.SnippetRequest
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

class SaveSnippetMeasuredRequest(
    private val dataSource: CommunicationDataSource,
    private val request: SnippetRequest
) {

    suspend operator fun invoke(accountId: AccountId): Any {
        // Empty, so only 401, 403 and 404 count as expected codes; adding codes here lowers their
        // log level to WARNING in both HTTP branches.
        val additionalExpectedCodes = emptyList<Int>()
        // The api is cast to the concrete service, so any other implementation throws
        // ClassCastException here, outside the result handling.
        val measured: Any = when (val result =
            (dataSource.api as CommunicationServiceImpl).saveSnippet(accountId.id, request.text, request)) {
            is SuccessResult -> SuccessResult2(result.value)
            is ExceptionResult -> {
                val exception = result.exception
                when (exception) {
                    is ResponseException -> {
                        val response = exception.response
                        val code = response.status.value
                        val method = response.requestMethod
                        val url = response.requestUrl
                        val expectedHttpCodes = listOf(401, 403, 404) + additionalExpectedCodes
                        // For example, a 404 logs at WARNING, while a 500 logs at whatever level
                        // logLevelFor derives from the exception.
                        val severity = if (code in expectedHttpCodes) LogLevel.WARNING else exception.logLevelFor
                        // The body is read here for the log, and errorResult reads it again to
                        // decode it.
                        val errorBody = response.bodyAsText()
                        val message =
                            "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
                        Logger3.log(
                            message,
                            exception,
                            severity,
                            ErrorLogOrBackspaceHandler(method, code, url, errorBody)
                        )
                        errorResult(message, code, response)
                    }
                    else -> {
                        Logger3.log(
                            "Network exception error=${exception.message}",
                            exception,
                            exception.logLevelFor
                        )
                        Failure(
                            throwable = exception,
                            message = exception.message.orEmpty()
                        )
                    }
                }
            }
            is HttpErrorResult -> {
                // The result is destructured into the HTTP response and its exception, then logged
                // exactly as in the ResponseException branch.
                val (response, exception) = result
                val code = response.status.value
                val method = response.requestMethod
                val url = response.requestUrl
                val expectedHttpCodes = listOf(401, 403, 404) + additionalExpectedCodes
                val severity = if (code in expectedHttpCodes) LogLevel.WARNING else exception.logLevelFor
                val errorBody = response.bodyAsText()
                val message =
                    "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
                Logger3.log(
                    message,
                    exception,
                    severity,
                    ErrorLogOrBackspaceHandler(method, code, url, errorBody)
                )
                errorResult(message, code, response)
            }
        }
        // A failure carries the decoded error body, or the default one when none could be decoded.
        return when (measured) {
            is Failure -> {
                // A Failure with no errorResult or no decoded body, such as one from a failed
                // decode, falls back to ErrorCode2.DEFAULT.
                val errorResult = measured.errorResult as ErrorResult?
                val errorCode = errorResult?.body as ErrorCode2? ?: ErrorCode2.DEFAULT
                Failure(measured.throwable, measured.message, errorCode, measured.details)
            }
            else -> measured
        }
    }

    private suspend fun errorResult(errorMessage: String, code: Int, response: HttpResponse): Failure {
        // TimeoutCancellationException is a subclass of CancellationException, so it must be
        // caught first. A timeout becomes a failed result, while any other cancellation is
        // rethrown so the coroutine still stops.
        val errorCode = try {
            val errorBody = response.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<ErrorCode2>(errorBody))
        } catch (e: TimeoutCancellationException) {
            Logger3.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            Logger3.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            // Read or parse errors, including a body that is not valid ErrorCode2 JSON, are logged
            // at WARNING and yield no error code.
            Logger3.log(t = e, logLevel = LogLevel.WARNING)
            Result.failure(e)
        }
        // getOrNull gives null whenever decoding failed, and invoke later replaces that null with
        // the default code.
        return Failure(errorResult = ErrorResult(code, errorCode.getOrNull()), message = errorMessage)
    }
}
