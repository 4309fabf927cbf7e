/*
 * Sends a summarize-call-recording request for the given context and turns the service's three
 * result shapes into a NetworkResult. The invoke operator builds the request from the URL suffix
 * fixed at construction and calls the service obtained from the data source. Failures are logged
 * at a level chosen from the HTTP status and mapped to Failure, while success passes through as
 * Success. For HTTP failures, mapOnFailure reads the response body and tries to decode it as an
 * ErrorCode, so a body that doesn't parse still yields a Failure, just with a null code.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.CommunicationDataSource
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorDetails
import unnamed.HttpErrorResult
import unnamed.Logger
import unnamed.NetworkResult
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.SummarizeOrTranscribeCallRecordingRequest
import unnamed.isIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

/**
 * Holds only the data source and the URL suffix, so each invoke builds a fresh request and runs on
 * its own.
 */
internal class SummarizeCallRecordingMeasure(
    private val serviceLocator: CommunicationDataSource,
    private val urlEndPart: String
) {
    suspend operator fun invoke(
        context: ServiceContext,
    ): NetworkResult<SummarizeCallRecordingResponse> {

        val requestDto = SummarizeOrTranscribeCallRecordingRequest(urlEndPart)

        // The cast throws ClassCastException if getApi returns any other implementation, since
        // summarizeCallRecording is reached only through CommunicationServiceImpl.
        val networkService = serviceLocator.getApi() as CommunicationServiceImpl

        val result = networkService.summarizeCallRecording(
            context.id,
            requestDto
        )

        // Status codes logged as warnings in addition to 401, 403 and 404
        val extraWarningStatusCodes = emptyList<Int>()

        val measured = when (result) {
            is SuccessResult -> {
                Success(result.body)
            }

            is ExceptionResult -> {
                val throwable = result.e
                // A ResponseException carries an HTTP response, so it is logged and mapped the
                // same way as an HttpErrorResult. Any other throwable becomes a Failure with no
                // errorResult.
                if (throwable is ResponseException) {
                    val errorCode = throwable.response.status.value
                    val method: HttpMethod = throwable.response.requestMethod
                    val url: String = throwable.response.requestUrl
                    // For example, a 404 response matches the list and logs as WARNING, while a
                    // 500 falls through to the level that logLevelFor derives from the throwable.
                    val logLevel =
                        if (throwable.response.isIn(
                                listOf(
                                    HttpStatusCode.Unauthorized.value,
                                    HttpStatusCode.Forbidden.value,
                                    HttpStatusCode.NotFound.value
                                ) + extraWarningStatusCodes
                            )
                        ) {
                            LogLevel.WARNING
                        } else {
                            throwable.logLevelFor()
                        }
                    // The body is read here for the log text, and mapOnFailure reads it again to
                    // decode the error code.
                    val errorBody = throwable.response.bodyAsText()
                    val log = "Network error code=$errorCode, method= $method, url=$url, errorBody=$errorBody"
                    Logger.e(log, throwable, logLevel, HttpErrorDetails(method, errorCode, url, errorBody))
                    throwable.response.mapOnFailure(errorCode, log)
                } else {
                    Logger.e("Network exception error=${throwable.message}", throwable, throwable.logLevelFor())
                    // The failure message is the throwable's message, or an empty string when that
                    // message is null.
                    Failure(
                        throwable = throwable,
                        message = throwable.message ?: ""
                    )
                }
            }

            is HttpErrorResult -> {
                val response = result.response
                val throwable = result.e
                val errorCode = response.status.value
                val method: HttpMethod = response.requestMethod
                val url: String = response.requestUrl
                val logLevel =
                    if (response.isIn(
                            listOf(
                                HttpStatusCode.Unauthorized.value,
                                HttpStatusCode.Forbidden.value,
                                HttpStatusCode.NotFound.value
                            ) + extraWarningStatusCodes
                        )
                    ) {
                        LogLevel.WARNING
                    } else {
                        throwable.logLevelFor()
                    }

                val errorBody = response.bodyAsText()
                val log =
                    "Network error code=$errorCode, method= $method, url=$url, errorBody=$errorBody"
                Logger.e(log, throwable, logLevel, HttpErrorDetails(method, errorCode, url, errorBody))
                // The assembled log line becomes the Failure message, and mapOnFailure adds the
                // status code and the decoded error code.
                response.mapOnFailure(errorCode, log)
            }
        }

        // Failures carry only the parsed error body, falling back to the unknown error code
        return when (measured) {
            is Failure -> Failure(
                measured.throwable,
                measured.message,
                measured.errorResult?.body ?: ErrorCode.UNKNOWN,
                measured.details
            )

            is Success -> measured
        }
    }

    /**
     * Builds the Failure for an HTTP error response from the status code and an ErrorCode decoded
     * from the body. Only plain cancellation escapes from this function.
     */
    private suspend fun HttpResponse.mapOnFailure(
        statusCode: Int,
        log: String
    ): Failure {
        val errorCode: ErrorCode? = try {
            val errorResult = this.bodyAsText()
            // A default Json instance rejects unknown keys, so a body with extra fields throws and
            // ends in the Throwable branch below.
            val json = Json { }
            json.decodeFromString<ErrorCode>(errorResult)
        } catch (e: TimeoutCancellationException) {
            Logger.e(e)
            null
        } catch (e: CancellationException) {
            Logger.e(e)
            throw e
        } catch (exception: Throwable) {
            // Malformed or unexpected bodies are logged only as warnings and give a null error
            // code.
            Logger.e(throwable = exception, logLevel = LogLevel.WARNING)
            null
        }

        // The status code is kept even when no ErrorCode could be decoded.
        val errorResult = ErrorResult(statusCode, errorCode)

        return Failure(
            message = log,
            errorResult = errorResult,
        )
    }
}
