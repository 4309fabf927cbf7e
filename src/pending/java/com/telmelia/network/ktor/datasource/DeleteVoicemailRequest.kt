/*
 * Deletes one voicemail through the account service and turns the outcome into a use-case result.
 * invoke passes the context id and the voicemail id to deleteVoicemail, maps a success to
 * SuccessResult2, and turns each failure into a Failure after logging it. HTTP failures, whether a
 * ResponseException inside FailedState3 or an HttpResponseFailure, follow the same steps: build a
 * message from status, method, url and body, log it, then decode the body as JSON into ErrorCode2,
 * falling back to UNKNOWN. Other exceptions are logged and returned with the cause attached.
 */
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
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.Failure
import unnamed.FailedState3
import unnamed.HttpResponseFailure
import unnamed.JsonConfigurator
import unnamed.ModelUtils2
import unnamed.ServiceContext
import unnamed.ServiceLocator4
import unnamed.StringUtils
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.UiSupport
import unnamed.UseCaseResult

class DeleteVoicemailRequest(private val dataSource: ServiceLocator4, private val voicemailId: String)  {
    suspend operator fun invoke(context: ServiceContext): UseCaseResult? {
        val id = context.id
        // The cast throws ClassCastException if the locator returns any other service type.
        val service = ServiceLocator4.accountService(dataSource)
        val result = (service as AccountServiceImpl).deleteVoicemail(id, voicemailId)
        // Extra statuses that, besides 401, 403 and 404, are only logged as warnings
        val additionalCodes = emptyList<Int>()
        return when (result) {
            is SuccessResult -> SuccessResult2(result.b)
            is FailedState3 -> {
                val cause = result.a
                val status: Int
                val method: HttpMethod
                val url: String
                val level: LogLevel
                val errorBody: String
                // The vals above are assigned only in the ResponseException branch, which is sound
                // because the other branch returns from invoke before they are read.
                val response = when (cause) {
                    is ResponseException -> {
                        val r = cause.response
                        status = r.status.value
                        method = ModelUtils2.requestMethod(r)
                        url = ModelUtils2.requestUrl(r)
                        // Statuses 401, 403 and 404 are logged at WARNING, and any other status
                        // takes its level from the cause. For example, 404 gives WARNING, while
                        // 500 uses UiSupport.logLevelFor(cause).
                        level = if (ModelUtils2.isStatusIn(r, listOf(401, 403, 404) + additionalCodes)) {
                            LogLevel.WARNING
                        } else {
                            UiSupport.logLevelFor(cause)
                        }
                        // The body text is read here for the log message and read again later for
                        // the error code.
                        errorBody = r.bodyAsText()
                        r
                    }
                    else -> {
                        // For exceptions that carry no response, the cause is kept in the Failure
                        // and the code is UNKNOWN. A null message becomes an empty string.
                        AppLogger.logAtLevelWithDefaults("Network exception error=" + cause.message, cause, UiSupport.logLevelFor(cause), null)
                        return Failure(cause, cause.message.orEmpty(), ErrorCode2.UNKNOWN, null)
                    }
                }
                // The message joins the status, method, url and error body with fixed labels, so
                // the log entry and the Failure share the same text.
                val message = StringUtils.buildMessage(
                    ModelUtils2.buildMethodString("Network error code=", status, ", method= ", method, ", url=", ),
                    url,
                    ", errorBody=",
                    errorBody,
                )
                AppLogger.logAtLevel(message, cause, level, ErrorLogOrBackspaceHandler(method, status, url, errorBody))
                // runCatching also catches coroutine cancellation. onFailure therefore rethrows
                // CancellationException so that cancellation still propagates.
                // TimeoutCancellationException is a subclass, so it is matched first, only logged,
                // and then yields UNKNOWN.
                val code = runCatching {
                        val body = response.bodyAsText()
                        Json(builderAction = JsonConfigurator(false)).decodeFromString(ErrorCode2.serializer(), body)
                    }
                        .onFailure {
                            when (it) {
                                is TimeoutCancellationException -> {
                                    AppLogger.logWarningException(it)
                                }
                                is CancellationException -> {
                                    AppLogger.logWarningException(it)
                                    throw it
                                }
                                else -> {
                                    AppLogger.logAtLevelWithDefaults(null, it, LogLevel.WARNING, null)
                                }
                            }
                        }
                        .getOrNull() ?: ErrorCode2.UNKNOWN
                // In this branch the cause is not attached. Callers receive only the message and
                // the decoded code.
                Failure(null, message, code, null)
            }
            is HttpResponseFailure -> {
                // Unlike FailedState3, this result carries the response in a and the cause in b.
                val r = result.a
                val cause = result.b
                val status = r.status.value
                val method = ModelUtils2.requestMethod(r)
                val url = ModelUtils2.requestUrl(r)

                // This is the same level rule as the ResponseException branch: 401, 403 and 404
                // give WARNING.
                val level = if (ModelUtils2.isStatusIn(
                        r,
                        listOf(401, 403, 404) + additionalCodes
                    )) LogLevel.WARNING else UiSupport.logLevelFor(cause)
                val errorBody = r.bodyAsText()
                val message = StringUtils.buildMessage(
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
                    ErrorLogOrBackspaceHandler(method, status, url, errorBody)
                )
                // The response body is decoded here in the same way as above. A body that is not
                // valid ErrorCode2 JSON is logged at WARNING, and the code becomes UNKNOWN.
                val code = runCatching {
                    val body = r.bodyAsText()
                    val json = Json(builderAction = JsonConfigurator(false))
                    json.decodeFromString(ErrorCode2.serializer(), body)
                }.onFailure {
                    when (it) {
                        is TimeoutCancellationException -> AppLogger.logWarningException(it)
                        is CancellationException -> {
                            AppLogger.logWarningException(it)
                            throw it
                        }
                        else -> AppLogger.logAtLevelWithDefaults(null, it, LogLevel.WARNING, null)
                    }
                }.getOrNull() ?: ErrorCode2.UNKNOWN
                // As in the other HTTP branch, the Failure holds no cause.
                Failure(null, message, code, null)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
