package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ErrorResult
import unnamed.ErrorCode
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.Success
import unnamed.ServiceContext
import unnamed.AppLogger
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.InstantFormatter
import unnamed.JsonConfigurator
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.HttpErrorDetails

/**
 * Fetches one page of deleted call labels for an account. The result is a SuccessResult, or a
 * Failure whose value ends up as an ErrorCode.
 */
class DeletedCallLabelsRequest(
    private val client: CommunicationRemoteDataSourceImpl,
    private val query: String,
    private val token: String,
    private val updatedSince: Instant?
) {
    suspend operator fun invoke(accountExternalId: ServiceContext): Any {
        // The cast throws ClassCastException if client.api is any other type.
        val res = (client.api as CommunicationServiceImpl).getDeletedCallLabels(
            pageSize = 50,
            accountExternalId = accountExternalId.id,
            query = query,
            token = token,
            updatedSince = updatedSince?.let { InstantFormatter.format(it) },
        )
        return when (res) {
            is SuccessResult -> SuccessResult(res.value)

            is HttpErrorResult -> finishHttpFailure(res.response, res.cause)

            is ExceptionResult -> {
                val ex = res.cause
                // ResponseException carries the HTTP response, so it goes through the same logging
                // and body parsing as an HTTP failure.
                if (ex is ResponseException) {
                    finishHttpFailure(ex.response, ex)
                } else {
                    val level = logLevelFor(ex)
                    AppLogger.logAtLevel(
                        message = "Network exception error=${ex.message}",
                        throwable = ex,
                        logLevel = level
                    )
                    Failure(
                        throwable = ex,
                        message = ex.message.orEmpty()
                    )
                }
            }
        }.withErrorCode()
    }

    /**
     * Logs the failed response and returns a Failure holding the status and the parsed error body,
     * or null when parsing fails.
     */
    private suspend fun finishHttpFailure(res: HttpResponse, ex: Throwable?): Failure {
        val status = res.status.value
        val method = res.requestMethod()
        val url = res.requestUrl()

        // 401, 403 and 404 are always logged as warnings, whatever the cause.
        val level = if (res.isStatusIn(listOf(401, 403, 404))) LogLevel.WARNING else logLevelFor(ex)

        val errorBody = res.bodyAsText()
        val message = "Network error code=" + status + ", method= " + method + ", url=" + url + ", errorBody=" + errorBody

        AppLogger.logAtLevel(
            logMessage = message,
            throwable = ex,
            logLevel = level,
            logLabels = HttpErrorDetails(method, status, url, errorBody)
        )

        // The body is read again and parsed; a parse failure leaves the error code empty
        val errorCode: ErrorCode? = try {
            val body = res.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            json.decodeFromString<ErrorCode>(body)
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            null
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logAtLevel(
                throwable = e,
                logLevel = LogLevel.WARNING
            )
            null
        }

        return Failure(
            message = message,
            value = ErrorResult(status, errorCode)
        )
    }

    // Replaces a failure's value with its parsed error body, or the default one when there is none
    private fun Any.withErrorCode(): Any {
        if (this !is Failure) return this

        return Failure(
            throwable = this.throwable,
            message = this.message,
            value = (this.value as ErrorResult<*>?)?.body as ErrorCode? ?: ErrorCode.UNKNOWN,
            details = this.details
        )
    }
}
