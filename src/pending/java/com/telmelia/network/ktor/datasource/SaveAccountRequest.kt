/*
 * Saves an account through the located account service and turns the resulting WebResponseResult
 * into either a SuccessResult or a Failure. Success values are wrapped directly. HTTP failures,
 * and network failures caused by a ResponseException, log the status, method, URL and body, then
 * try to decode the body as an ApiErrorBody. Other network causes are logged and keep their
 * throwable. A final pass rebuilds each Failure so it always carries an ApiErrorBody, using
 * ApiErrorBody.EMPTY when none was decoded.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountResponse
import unnamed.ApiErrorBody
import unnamed.AppLogger
import unnamed.ErrorResult
import unnamed.Failure
import unnamed.HttpErrorDetails
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.ServiceLocator
import unnamed.SuccessResult
import unnamed.WebResponseResult
import unnamed.logLevel
import unnamed.requestMethod
import unnamed.requestUrlString
import unnamed.statusIn

suspend fun ServiceContext.saveAccountRequest(
    serviceLocator: ServiceLocator,
    body: AccountResponse,
): Any {
    // The locator must hold an AccountServiceImpl; any other implementation makes this cast throw
    // ClassCastException before a request is made.
    val serviceImpl = serviceLocator.accountService as AccountServiceImpl
    val result = serviceImpl.saveAccount(id, body)
    val outcome = when (result) {
        is WebResponseResult.Success -> SuccessResult(result.value)
        is WebResponseResult.NetworkFailure -> {
            // A ResponseException still carries an HTTP response, so this branch is handled the
            // same way as HttpFailure below.
            when (val cause = result.cause) {
                is ResponseException -> {
                    val response = cause.response
                    val code = response.status.value
                    val method = response.requestMethod()
                    val url = response.requestUrlString()
                    // These status codes are expected and only logged as warnings.
                    val ignoredCodes = listOf(
                        401,
                        403,
                        404,
                    ) + emptyList<Int>()
                    // Expected codes are lowered to WARNING: a 404 logs as WARNING, while a 500
                    // uses whatever level cause.logLevel() picks.
                    val logLevel = if (response.statusIn(ignoredCodes)) {
                        LogLevel.WARNING
                    } else {
                        cause.logLevel()
                    }
                    // The raw text is read here for the log message and HttpErrorDetails; the
                    // decode below reads it again.
                    val body = response.bodyAsText()
                    val msg = "Network error code=$code, method= $method, url=$url, errorBody=$body"
                    AppLogger.logMaybeSampled(
                        msg,
                        cause,
                        logLevel,
                        HttpErrorDetails(method, code, url, body),
                    )
                    // Decoding failures never escape; they become a failed Result, so getOrNull
                    // below yields null.
                    val errorBody = try {
                        val bodyText = response.bodyAsText()
                        val json = Json(builderAction = JsonConfigurator(false))
                        Result.success(json.decodeFromString(ApiErrorBody.serializer(), bodyText))
                    } catch (e: TimeoutCancellationException) {
                        AppLogger.logCancellation(e)
                        Result.failure(e)
                    } catch (e: CancellationException) {
                        AppLogger.logCancellation(e)
                        // Other cancellations are rethrown so coroutine cancellation keeps
                        // propagating.
                        throw e
                    } catch (e: Throwable) {
                        AppLogger.logFailure(
                            throwable = e,
                            level = LogLevel.WARNING,
                        )
                        Result.failure(e)
                    }
                    // statusCode is always set here, while body is null whenever decoding failed.
                    Failure(
                        value = ErrorResult(
                            statusCode = code,
                            body = errorBody.getOrNull(),
                        ),
                        message = msg,
                    )
                }
                else -> {
                    // With no HTTP response there is no status code or body, so only the exception
                    // message is logged.
                    val message = "Network exception error=${cause.message}"
                    AppLogger.logFailure(
                        message,
                        cause,
                        cause.logLevel(),
                    )
                    // This Failure keeps the throwable and uses an empty message when the cause
                    // has none.
                    Failure(
                        throwable = cause,
                        message = cause.message.orEmpty(),
                    )
                }
            }
        }
        is WebResponseResult.HttpFailure -> {
            val response = result.response
            val cause = result.cause
            val code = response.status.value
            val method = response.requestMethod()
            val url = response.requestUrlString()
            // These status codes are expected and only logged as warnings.
            val ignoredCodes = listOf(
                401,
                403,
                404,
            ) + emptyList<Int>()
            // This uses the same level rule as the ResponseException branch: 401, 403 and 404 give
            // WARNING, and other codes defer to cause.logLevel().
            val logLevel = if (response.statusIn(ignoredCodes)) {
                LogLevel.WARNING
            } else {
                cause.logLevel()
            }
            val body = response.bodyAsText()
            val msg = "Network error code=$code, method= $method, url=$url, errorBody=$body"
            AppLogger.logMaybeSampled(
                msg,
                cause,
                logLevel,
                HttpErrorDetails(method, code, url, body),
            )
            val errorBody = try {
                val bodyText = response.bodyAsText()
                val json = Json(builderAction = JsonConfigurator(false))
                Result.success(json.decodeFromString(ApiErrorBody.serializer(), bodyText))
            } catch (e: TimeoutCancellationException) {
                AppLogger.logCancellation(e)
                Result.failure(e)
            } catch (e: CancellationException) {
                AppLogger.logCancellation(e)
                throw e
            } catch (e: Throwable) {
                AppLogger.logFailure(
                    throwable = e,
                    level = LogLevel.WARNING,
                )
                Result.failure(e)
            }
            Failure(
                value = ErrorResult(
                    statusCode = code,
                    body = errorBody.getOrNull(),
                ),
                message = msg,
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // The function returns Any, so callers receive either the SuccessResult unchanged or a rebuilt
    // Failure.
    return when (outcome) {
        is Failure -> {
            // Fall back to an empty error body when none could be parsed.
            val errorResult = outcome.value as ErrorResult?
            val errorBody = errorResult?.body as ApiErrorBody? ?: ApiErrorBody.EMPTY
            // The throwable, message and metadata are carried over. For example, a non-HTTP
            // network failure holds no ErrorResult, so it gets ApiErrorBody.EMPTY here.
            Failure(outcome.throwable, outcome.message, errorBody, outcome.metadata)
        }
        is SuccessResult -> outcome
        else -> throw NoWhenBranchMatchedException()
    }
}
