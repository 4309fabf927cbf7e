/*
 * Sends a voicemail update through the account service and turns its network result into a Success
 * or a Failure. A successful result passes its data through unchanged. HTTP errors, and exceptions
 * that carry a response, are logged with method, status, URL and body, and the body is then parsed
 * into an ErrorVoicemailDto. Other exceptions are logged and fail with their message only. A final
 * pass rebuilds every Failure so that it carries a voicemail error DTO.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.ErrorDetails
import unnamed.ErrorResult
import unnamed.ErrorVoicemailDto
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.LoggerFacade
import unnamed.ServiceContext
import unnamed.ServiceLocator
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UpdateVoicemailRequest
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel
import java.util.concurrent.CancellationException

/**
 * Holds the endpoint path and the raw body for one update call; each invoke sends them with the id
 * of the scope it is given.
 */
class UpdateVoicemailMeasuredRequest(
    private val serviceLocator: ServiceLocator,
    private val endpointPath: String,
    private val requestBody: String,
) {
    suspend operator fun invoke(scope: ServiceContext): Any {
        // The cast throws a ClassCastException if the locator's account service is any other
        // implementation.
        val networkResult = (serviceLocator.accountService as AccountServiceImpl).updateVoicemail(scope.id, endpointPath, UpdateVoicemailRequest(requestBody))
        // This list is empty, so only 401, 403 and 404 are downgraded to WARNING below.
        val expectedErrorCodes = emptyList<Int>()
        val measured = when (networkResult) {
            is SuccessResult -> {
                Success(networkResult.data)
            }
            is HttpErrorResult, is ExceptionResult -> {
                // Both error kinds carry an exception; inside this branch, the else case can only
                // be an ExceptionResult.
                val exception = when (networkResult) {
                    is HttpErrorResult -> {
                        networkResult.exception
                    }
                    else -> {
                        (networkResult as ExceptionResult).exception
                    }
                }

                // An ExceptionResult whose exception is a ResponseException still has a response,
                // so it takes the HTTP branch just like an HttpErrorResult.
                if (networkResult is ExceptionResult && exception !is ResponseException) {
                    LoggerFacade.log("Network exception error=${exception.message}", exceptionReport = exception, level = exception.toLogLevel())
                    Failure(exception, exception.message ?: "")
                } else {
                    val response = when (networkResult) {
                        is HttpErrorResult -> {
                            networkResult.response
                        }
                        else -> {
                            (exception as ResponseException).response
                        }
                    }

                    val requestMethod = response.requestMethod()
                    val requestUrl = response.requestUrl()

                    // For example, a 404 logs at WARNING, while a 500 logs at whatever level the
                    // exception maps to.
                    val level = if (response.isStatusIn(listOf(401, 403, 404) + expectedErrorCodes)) {
                        LogLevel.WARNING
                    } else {
                        exception.toLogLevel()
                    }

                    val result = response.bodyAsText()

                    val errorMessage = "Network error code=${response.status.value}, method= $requestMethod, url=$requestUrl, errorBody=$result"

                    LoggerFacade.log(
                        errorMessage,
                        exceptionReport = exception,
                        level = level,
                        details = ErrorDetails(method = requestMethod, code = response.status.value, url = requestUrl, errorBody = result)
                    )

                    // The body is read again for parsing; parse failures are logged and yield no DTO.
                    val errorVoicemailDto =
                        try {
                            Result.success(Json { ignoreUnknownKeys = true }.decodeFromString<ErrorVoicemailDto>(response.bodyAsText()))
                        } catch (e: TimeoutCancellationException) {
                            LoggerFacade.logCancellation(e)
                            Result.failure(e)
                        } catch (e: CancellationException) {
                            LoggerFacade.logCancellation(e)
                            throw e
                        } catch (e: Throwable) {
                            LoggerFacade.log(exceptionReport = e, level = LogLevel.WARNING)
                            Result.failure(e)
                        }.getOrNull()

                    Failure(
                        message = errorMessage,
                        errorDto = ErrorResult(response.status.value, errorVoicemailDto)
                    )
                }
            }
        }

        // Every failure carries the parsed error DTO, or the empty one when none could be read.
        return when (measured) {
            is Failure -> {
                // The cast is unchecked, so its type argument is not verified at runtime. The
                // exception, message and metadata are carried over unchanged.
                val errorResult = measured.errorDto as ErrorResult<ErrorVoicemailDto>?
                Failure(measured.exception, measured.message, errorResult?.body ?: ErrorVoicemailDto.EMPTY, measured.metadata)
            }
            is Success -> {
                measured
            }
        }
    }
}
