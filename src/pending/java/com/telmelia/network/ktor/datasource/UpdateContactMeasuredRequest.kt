package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ContactResponse
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.NetworkResult
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.Success
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.logLevelFor
import unnamed.HttpErrorDetails

internal class UpdateContactMeasuredRequest(
    private val dataSource: ContactRemoteDataSourceImpl,
    private val request: ContactResponse,
) {

    suspend operator fun invoke(context: ServiceContext): NetworkResult<ContactResponse> {
        val result = (dataSource.createService() as ContactServiceImpl)
            .updateContact(context.id, request.id, request)

        val response = when (result) {
            is SuccessResult -> SuccessResult(result.value)
            is ExceptionResult -> {
                val e = result.cause
                when (e) {
                    is ResponseException -> e.response.httpResponseError(e)
                    else -> {
                        AppLogger.logAtLevel(
                            message = "Network exception error=${e.message}",
                            throwable = e,
                            level = logLevelFor(e),
                        )
                        Failure(throwable = e, message = e.message.orEmpty())
                    }
                }
            }
            is HttpErrorResult -> result.response.httpResponseError(result.cause)
        }

        // Applied to every branch; successes pass through unchanged.
        return response.mapErrorCode
    }

    // Replaces the error payload of a failure with its decoded error body, or the default one
    private val NetworkResult<ContactResponse>.mapErrorCode: NetworkResult<ContactResponse>
        get() {
            return when (this) {
                is Failure -> {
                    // Failures from the non-HTTP branch carry no ErrorResult, so they end with
                    // ErrorCode.UNKNOWN.
                    val errorResult = value as ErrorResult<*>?
                    Failure(
                        throwable,
                        message,
                        errorResult?.body as ErrorCode? ?: ErrorCode.UNKNOWN,
                        logLevel,
                    )
                }

                else -> this
            }
        }

    // Logs the http error response and pairs its status code with the decoded error json body.
    private suspend fun HttpResponse.httpResponseError(rex: Throwable): NetworkResult<ContactResponse> {
        val status = status.value
        val method = requestMethod()
        val url = requestUrl()

        // Map to less severe log
        val logLevel =
            if (isStatusIn(listOf(401, 403, 404)))
                LogLevel.WARNING else logLevelFor(rex)
        val body = this.bodyAsText()

        val msg = buildString {
            append("Network error code=$status, method= ")
            append(method)
            append(", url=")
            append(url)
            append(", errorBody=")
            append(body)
        }

        AppLogger.logAtLevel(
            msg,
            rex,
            logLevel,
            HttpErrorDetails(method, status, url, body)
        )

        // The body is read again for decoding
        val errorCode = try {
            val json = Json(builderAction = JsonConfigurator(false))
            json.decodeFromString<ErrorCode>(this.bodyAsText())
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            null
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logAtLevel(throwable = e, level = LogLevel.WARNING)
            null
        }
        // The status travels inside ErrorResult; mapErrorCode later reads only its body, falling
        // back to UNKNOWN when errorCode is null.
        return Failure(message = msg, value = ErrorResult(status, errorCode))
    }
}
