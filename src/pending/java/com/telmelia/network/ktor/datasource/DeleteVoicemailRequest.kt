package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.Failure
import unnamed.ExceptionResult
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ModelUtils2
import unnamed.ServiceContext
import unnamed.ServiceLocator4
import unnamed.CodeHelpers
import unnamed.SuccessResult
import unnamed.Success
import unnamed.UseCaseResult
import unnamed.requestUrl
import unnamed.requestMethod
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.HttpErrorDetails

/**
 * Deletes one voicemail for the account in the given context and maps the service result to a
 * UseCaseResult: success carries its payload, and every failure becomes a Failure with an
 * ErrorCode.
 */
class DeleteVoicemailRequest(private val dataSource: ServiceLocator4, private val voicemailId: String)  {
    suspend operator fun invoke(context: ServiceContext): UseCaseResult? {
        val id = context.id
        val service = ServiceLocator4.accountService(dataSource)
        // The cast throws ClassCastException if the locator returns any other service
        // implementation.
        val result = (service as AccountServiceImpl).deleteVoicemail(id, voicemailId)
        // Extra statuses that, besides 401, 403 and 404, are only logged as warnings
        val additionalCodes = emptyList<Int>()
        return when (result) {
            is SuccessResult -> Success(result.value)
            is ExceptionResult -> {
                val cause = result.cause
                val status: Int
                val method: HttpMethod
                val url: String
                val level: LogLevel
                val errorBody: String
                // Only a ResponseException has a response to log and decode. Any other cause
                // returns early from invoke.
                val response = when (cause) {
                    is ResponseException -> {
                        val r = cause.response
                        status = r.status.value
                        method = r.requestMethod()
                        url = r.requestUrl()
                        level = if (r.isStatusIn(listOf(401, 403, 404) + additionalCodes)) {
                            LogLevel.WARNING
                        } else {
                            logLevelFor(cause)
                        }
                        errorBody = r.bodyAsText()
                        r
                    }
                    else -> {
                        AppLogger.logAtLevel("Network exception error=" + cause.message, cause, logLevelFor(cause), null)
                        // With no response there is no error body to parse, so the code is always
                        // UNKNOWN and the original cause is kept.
                        return Failure(cause, cause.message.orEmpty(), ErrorCode.UNKNOWN, null)
                    }
                }
                val message = CodeHelpers.appendParts(
                    ModelUtils2.buildMethodString("Network error code=", status, ", method= ", method, ", url=", ),
                    url,
                    ", errorBody=",
                    errorBody,
                )
                AppLogger.logAtLevel(message, cause, level, HttpErrorDetails(method, status, url, errorBody))
                val code = runCatching {
                        val body = response.bodyAsText()
                        Json(builderAction = JsonConfigurator(false)).decodeFromString(ErrorCode.serializer(), body)
                    }
                        .onFailure {
                            // TimeoutCancellationException is a subclass of CancellationException,
                            // so it must be matched first. A timeout is only logged and falls back
                            // to UNKNOWN, while any other cancellation is rethrown so coroutine
                            // cancellation still propagates.
                            when (it) {
                                is TimeoutCancellationException -> {
                                    AppLogger.logWarningException(it)
                                }
                                is CancellationException -> {
                                    AppLogger.logWarningException(it)
                                    throw it
                                }
                                else -> {
                                    AppLogger.logAtLevel(null, it, LogLevel.WARNING, null)
                                }
                            }
                        }
                        .getOrNull() ?: ErrorCode.UNKNOWN
                // Unlike the early return above, no cause is attached here; status, method, url
                // and body travel in the message instead.
                Failure(null, message, code, null)
            }
            is HttpErrorResult -> {
                val r = result.response
                val cause = result.cause
                val status = r.status.value
                val method = r.requestMethod()
                val url = r.requestUrl()

                // 401, 403 and 404 are logged only as warnings; other statuses take the level
                // chosen for the cause.
                val level = if (r.isStatusIn(listOf(401, 403, 404) + additionalCodes
                    )) LogLevel.WARNING else logLevelFor(cause)
                val errorBody = r.bodyAsText()
                val message = CodeHelpers.appendParts(
                    ModelUtils2.buildMethodString(
                        "Network error code=",
                        status,
                        ", method= ",
                        method,
                        ", url="
                    ),
                    url,
                    ", errorBody=",
                    errorBody
                )
                AppLogger.logAtLevel(
                    message,
                    cause,
                    level,
                    HttpErrorDetails(method, status, url, errorBody)
                )
                val code = runCatching {
                    val body = r.bodyAsText()
                    val json = Json(builderAction = JsonConfigurator(false))
                    json.decodeFromString(ErrorCode.serializer(), body)
                }.onFailure {
                    // The timeout case must stay ahead of CancellationException for the same
                    // reason as above.
                    when (it) {
                        is TimeoutCancellationException -> AppLogger.logWarningException(it)
                        is CancellationException -> {
                            AppLogger.logWarningException(it)
                            throw it
                        }
                        else -> AppLogger.logAtLevel(null, it, LogLevel.WARNING, null)
                    }
                }.getOrNull() ?: ErrorCode.UNKNOWN
                Failure(null, message, code, null)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
