/*
 * Fetches one page of deleted call labels for an account and turns the network outcome into a
 * success or failure value. invoke calls the service and passes success straight through. HTTP
 * failures, including exceptions that carry a ResponseException, go to finishHttpFailure, which
 * logs status, method, url and body and tries to parse the body as an error code. Other exceptions
 * are logged at a level derived from the exception. Each Failure then passes through
 * withErrorCode, which swaps its ErrorResult value for the parsed code or UNKNOWN.
 */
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
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.ErrorCode2
import unnamed.FailedState3
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.NetworkSuccess
import unnamed.AccountId
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.InstantFormatter
import unnamed.JsonConfigurator
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

class DeletedCallLabelsRequest(
    private val client: CommunicationDataSource,
    private val query: String,
    private val token: String,
    private val updatedSince: Instant?
) {
    /**
     * Returns either a SuccessResult or a Failure whose value is an ErrorCode2.
     */
    suspend operator fun invoke(accountExternalId: AccountId): Any {
        // Page size is fixed at 50, and a null updatedSince is sent as null rather than formatted.
        val res = (client.api as CommunicationServiceImpl).getDeletedCallLabels(
            pageSize = 50,
            accountExternalId = accountExternalId.id,
            query = query,
            token = token,
            updatedSince = updatedSince?.let { InstantFormatter.format(it) },
        )
        return when (res) {
            is NetworkSuccess -> SuccessResult(res.value)

            is HttpResponseFailure -> finishHttpFailure(res.response, res.cause)

            is FailedState3 -> {
                val ex = res.cause
                // A ResponseException still carries its HTTP response, so it gets the same logging
                // and body parsing as an HttpResponseFailure.
                if (ex is ResponseException) {
                    finishHttpFailure(ex.response, ex)
                } else {
                    val level = ex.logLevelFor()
                    AppLogger.Companion.logAtLevelWithDefaults(
                        message = "Network exception error=${ex.message}",
                        throwable = ex,
                        logLevel = level
                    )
                    // The message is an empty string when the exception has none.
                    Failure(
                        throwable = ex,
                        message = ex.message.orEmpty()
                    )
                }
            }
        }.withErrorCode()
    }

    private suspend fun finishHttpFailure(res: HttpResponse, ex: Throwable?): Failure {
        val status = res.status.value
        val method = res.requestMethod()
        val url = res.requestUrl()

        // 401, 403 and 404 are always logged as warnings, whatever the cause; other statuses take
        // their level from the exception, which may be null.
        val level = if (res.isStatusIn(listOf(401, 403, 404))) LogLevel.WARNING else ex.logLevelFor()

        val errorBody = res.bodyAsText()
        // For example, a 500 on GET gives "Network error code=500, method= GET, url=...,
        // errorBody=...".
        val message = "Network error code=" + status + ", method= " + method + ", url=" + url + ", errorBody=" + errorBody

        AppLogger.Companion.logAtLevel(
            logMessage = message,
            throwable = ex,
            logLevel = level,
            logLabels = ErrorLogOrBackspaceHandler(
                method = method,
                code = status,
                url = url,
                body = errorBody
            )
        )

        // The body is read again and parsed; a parse failure leaves the error code empty
        val errorCode: ErrorCode2? = try {
            val body = res.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            json.decodeFromString<ErrorCode2>(body)
        } catch (e: TimeoutCancellationException) {
            AppLogger.Companion.logCancellation(e)
            null
        } catch (e: CancellationException) {
            AppLogger.Companion.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.Companion.logAtLevelWithDefaults(
                throwable = e,
                logLevel = LogLevel.WARNING
            )
            null
        }

        // The value holds the status and the parsed code, which may be null; withErrorCode later
        // keeps only the code.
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
            value = (this.value as ErrorResult<*>?)?.body as ErrorCode2? ?: ErrorCode2.UNKNOWN,
            details = this.details
        )
    }
}
