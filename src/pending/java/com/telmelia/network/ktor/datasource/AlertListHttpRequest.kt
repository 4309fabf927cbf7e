/*
 * Fetches an alert list through the account service and turns the network outcome into a
 * UseCaseResult. invoke formats the optional since instant, calls alertList and maps success
 * straight to SuccessResult. Responses that carry an HTTP error go through httpFailure, which logs
 * them and decodes the body into an ApiError; other exceptions are logged and wrapped directly.
 * invoke then rebuilds every Failure so its payload is an ApiError, falling back to
 * ApiError.DEFAULT.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlin.time.Instant
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.ApiError
import unnamed.AppLogger
import unnamed.ErrorPayload
import unnamed.Failure
import unnamed.HttpErrorContext
import unnamed.HttpResponseFailure
import unnamed.InstantFormatter
import unnamed.JsonConfigurator
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.RemoteDataSource
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel

class AlertListHttpRequest(
    private val dataSource: RemoteDataSource,
    private val limit: Int?,
    private val since: Instant?,
    private val category: String?,
    private val state: String?,
) {

    suspend operator fun invoke(context: ServiceContext): UseCaseResult {
        // Requires the data source's account service to be an AccountServiceImpl; the cast throws
        // otherwise.
        val accountService = dataSource.accountService as AccountServiceImpl
        val caller = context.id
        // A null since stays null and is passed through as such.
        val sinceIso = since?.let { InstantFormatter.format(it) }
        val netResult = accountService.alertList(caller, limit, sinceIso, category, state)
        // Empty, so only 401, 403 and 404 are downgraded to warnings in httpFailure.
        val expectedStatusCodes = emptyList<Int>()
        val result: UseCaseResult = when (netResult) {
            is NetworkSuccess -> SuccessResult(netResult.data)

            is NetworkFailure -> {
                val ex = netResult.throwable
                // A ResponseException still holds the HTTP response, so it is handled like an
                // HttpResponseFailure.
                if (ex is ResponseException) {
                    httpFailure(ex.response, ex, expectedStatusCodes)
                } else {
                    AppLogger.log(
                        message = "Network exception error=${ex.message}",
                        throwable = ex,
                        level = ex.toLogLevel(),
                    )
                    // A null exception message becomes an empty error message; this Failure has no
                    // payload, so it ends up with ApiError.DEFAULT.
                    Failure(cause = ex, errorMessage = ex.message ?: "")
                }
            }

            is HttpResponseFailure -> httpFailure(netResult.response, netResult.throwable, expectedStatusCodes)
        }
        return when (result) {
            is Failure -> {
                // Replace the raw error payload with the decoded API error, or the default one if decoding failed.
                val errorBody = ((result.payload as ErrorPayload?)?.body as ApiError?) ?: ApiError.DEFAULT
                // Cause, message and details are kept; only the payload is swapped.
                Failure(result.cause, result.errorMessage, errorBody, result.details)
            }

            is SuccessResult -> result
        }
    }

    private suspend fun httpFailure(
        resp: HttpResponse,
        ex: Throwable,
        expectedStatusCodes: List<Int>,
    ): Failure {
        val httpCode = resp.status.value
        val reqMethod = resp.requestMethod()
        val reqUrl = resp.requestUrl()
        // These status codes, plus the expected ones, are only logged as warnings.
        val warningStatusCodes = listOf(401, 403, 404) + expectedStatusCodes
        // For example, a 404 is logged as WARNING, while a 500 uses the exception's own level.
        val logLevel = if (resp.isStatusIn(warningStatusCodes)) LogLevel.WARNING else ex.toLogLevel()
        val errorBody = resp.bodyAsText()
        val message = "Network error code=$httpCode, method= $reqMethod, url=$reqUrl, errorBody=$errorBody"
        AppLogger.log(message, ex, logLevel, HttpErrorContext(reqMethod, httpCode, reqUrl, errorBody))

        val errorCode: Int? = httpCode
        val parseLogLevel = LogLevel.WARNING
        val decoded: Result<ApiError> = try {
            val body = resp.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<ApiError>(body))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            // Any other cancellation is rethrown so coroutine cancellation keeps propagating.
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = parseLogLevel)
            Result.failure(e)
        }
        // If decoding failed, the payload body is null and invoke substitutes ApiError.DEFAULT.
        return Failure(errorMessage = message, payload = ErrorPayload(errorCode, decoded.getOrNull()))
    }
}
