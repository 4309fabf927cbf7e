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
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.InstantFormatter
import unnamed.JsonConfigurator
import unnamed.Success
import unnamed.RemoteDataSource
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.logLevelFor
import unnamed.HttpErrorDetails
import unnamed.ErrorResult
import unnamed.ErrorCode

class AlertListHttpRequest(
    private val dataSource: RemoteDataSource,
    private val limit: Int?,
    private val since: Instant?,
    private val category: String?,
    private val state: String?,
) {

    suspend operator fun invoke(context: ServiceContext): UseCaseResult {
        // Throws ClassCastException unless the data source holds an AccountServiceImpl.
        val accountService = dataSource.accountService as AccountServiceImpl
        val caller = context.id
        val sinceIso = since?.let { InstantFormatter.format(it) }
        val netResult = accountService.alertList(caller, limit, sinceIso, category, state)
        // Empty, so only 401, 403 and 404 are downgraded to warnings.
        val expectedStatusCodes = emptyList<Int>()
        val result: UseCaseResult = when (netResult) {
            is SuccessResult -> SuccessResult(netResult.value)

            is Failure -> {
                val ex = netResult.throwable
                // A ResponseException carries the HTTP response, so it is handled like an HTTP
                // failure, body decoding included.
                if (ex is ResponseException) {
                    httpFailure(ex.response, ex, expectedStatusCodes)
                } else {
                    AppLogger.log(
                        message = "Network exception error=${ex.message}",
                        throwable = ex,
                        level = logLevelFor(ex),
                    )
                    // A null exception message becomes an empty string.
                    Failure(throwable = ex, message = ex.message ?: "")
                }
            }

            is HttpErrorResult -> httpFailure(netResult.response, netResult.cause, expectedStatusCodes)
        }
        return when (result) {
            is Failure -> {
                // Replace the raw error payload with the decoded API error, or the default one if decoding failed.
                val errorBody = ((result.value as ErrorResult?)?.body as ErrorCode?) ?: ErrorCode.UNKNOWN
                Failure(result.throwable, result.message, errorBody, result.logLevel)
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
        // For example, a 404 is logged as a warning, while a 500 takes its level from the
        // exception.
        val logLevel = if (resp.isStatusIn(warningStatusCodes)) LogLevel.WARNING else logLevelFor(ex)
        val errorBody = resp.bodyAsText()
        val message = "Network error code=$httpCode, method= $reqMethod, url=$reqUrl, errorBody=$errorBody"
        AppLogger.log(message, ex, logLevel, HttpErrorDetails(reqMethod, httpCode, reqUrl, errorBody))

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
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = parseLogLevel)
            Result.failure(e)
        }
        // If decoding failed, the payload body is null; for example, a 404 with a non-JSON body
        // gives ErrorResult(404, null), which invoke then turns into ErrorCode.UNKNOWN.
        return Failure(message = message, value = ErrorResult(errorCode, decoded.getOrNull()))
    }
}
