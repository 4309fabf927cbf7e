package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ErrorResult
import unnamed.ErrorCode
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.SuccessResult
import unnamed.Success
import unnamed.JsonConfigurator
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ServiceContext
import com.telmelia.network.api.model.response.communication.SnippetResponse
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.HttpErrorDetails
import unnamed.AppLogger

/**
 * Saves a snippet for an account and turns every error outcome into a logged Failure.
 */
class SaveSnippetMeasuredRequest(
    private val dataSource: CommunicationRemoteDataSourceImpl,
    private val request: SnippetResponse
) {

    /**
     * Returns Success on success, otherwise a Failure that always has an ErrorCode.
     */
    suspend operator fun invoke(accountId: ServiceContext): Any {
        val additionalExpectedCodes = emptyList<Int>()
        val measured: Any = when (val result =
            (dataSource.api as CommunicationServiceImpl).saveSnippet(accountId.id, request.id, request)) {
            is SuccessResult -> Success(result.value)
            is ExceptionResult -> {
                val exception = result.cause
                when (exception) {
                    is ResponseException -> {
                        val response = exception.response
                        val code = response.status.value
                        val method = response.requestMethod()
                        val url = response.requestUrl()
                        val expectedHttpCodes = listOf(401, 403, 404) + additionalExpectedCodes
                        // 401, 403 and 404 are logged only as warnings. Other codes use the level
                        // derived from the exception.
                        val severity = if (code in expectedHttpCodes) LogLevel.WARNING else exception.logLevelFor
                        val errorBody = response.bodyAsText()
                        val message =
                            "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
                        AppLogger.log(
                            message,
                            exception,
                            severity,
                            HttpErrorDetails(method, code, url, errorBody)
                        )
                        errorResult(message, code, response)
                    }
                    else -> {
                        AppLogger.log(
                            "Network exception error=${exception.message}",
                            exception,
                            exception.logLevelFor
                        )
                        // This failure carries no error result, so invoke gives it
                        // ErrorCode.UNKNOWN.
                        Failure(
                            throwable = exception,
                            message = exception.message.orEmpty()
                        )
                    }
                }
            }
            is HttpErrorResult -> {
                val (response, exception) = result
                val code = response.status.value
                val method = response.requestMethod()
                val url = response.requestUrl()
                val expectedHttpCodes = listOf(401, 403, 404) + additionalExpectedCodes
                // Same severity rule as for a ResponseException: 401, 403 and 404 are warnings.
                val severity = if (code in expectedHttpCodes) LogLevel.WARNING else exception.logLevelFor
                val errorBody = response.bodyAsText()
                val message =
                    "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
                AppLogger.log(
                    message,
                    exception,
                    severity,
                    HttpErrorDetails(method, code, url, errorBody)
                )
                errorResult(message, code, response)
            }
        }
        // A failure carries the decoded error body, or the default one when none could be decoded.
        return when (measured) {
            is Failure -> {
                val errorResult = measured.value as ErrorResult?
                val errorCode = errorResult?.body as ErrorCode? ?: ErrorCode.UNKNOWN
                Failure(measured.throwable, measured.message, errorCode, measured.logLevel)
            }
            else -> measured
        }
    }

    private suspend fun errorResult(errorMessage: String, code: Int, response: HttpResponse): Failure {
        val errorCode = try {
            // The body is read a second time here to decode it as ErrorCode; a body that is not
            // valid JSON is logged as a warning, not thrown.
            val errorBody = response.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<ErrorCode>(errorBody))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            // Rethrow so coroutine cancellation still reaches the caller.
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // caught above; a timeout becomes a failure instead of cancelling the caller.
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(t = e, logLevel = LogLevel.WARNING)
            Result.failure(e)
        }
        // The decoded error is null when the body could not be read or parsed; invoke then
        // substitutes ErrorCode.UNKNOWN.
        return Failure(errorResult = ErrorResult(code, errorCode.getOrNull()), message = errorMessage)
    }
}
