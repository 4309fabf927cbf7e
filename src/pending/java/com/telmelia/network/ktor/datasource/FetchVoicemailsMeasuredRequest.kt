/*
 * Fetches voicemails for the context's id through the account service and maps the outcome to a
 * use-case result: success data is wrapped, while a thrown exception or an HTTP error response
 * becomes a logged Failure. failureForException hands a ResponseException to
 * failureForErrorResponse, so both paths share its logging and error-body parsing. That routine
 * stores the status code and any parsed body in an ErrorResult. A last step turns every Failure's
 * value into that body or ErrorCode2.UNKNOWN, so callers get an error code rather than the
 * intermediate ErrorResult.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import unnamed.AppLogger
import unnamed.ErrorCode2
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.FailedState3
import unnamed.Failure
import unnamed.HttpResponseFailure
import unnamed.ModelUtils2
import unnamed.ServiceContext
import unnamed.ServiceLocator4
import unnamed.StringUtils
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.UiSupport
import unnamed.UseCaseResult

internal class FetchVoicemailsMeasuredRequest(
    private val tracker: ServiceLocator4
) {
    /**
     * Each call makes one fetch, and the mapped result always goes through applyDefaultErrorResult
     * before it is returned.
     */
    suspend operator fun invoke(scope: ServiceContext): UseCaseResult? {
        val voicemailsResult = tracker.getService<AccountServiceImpl>().fetchVoicemails(
            scope.id
        )
        val baseResult = when (voicemailsResult) {
            is SuccessResult -> SuccessResult2(
                data = voicemailsResult.data
            )
            is FailedState3 -> failureForException(
                throwable = voicemailsResult.throwable,
                additionalHiddenConstraints = emptyList()
            )
            is HttpResponseFailure -> failureForErrorResponse(
                errorResponse = voicemailsResult.errorResponse,
                cause = voicemailsResult.cause,
                additionalHiddenConstraints = emptyList()
            )
        }
        return applyDefaultErrorResult(
            baseResult = baseResult
        )
    }

    private suspend fun failureForException(
        throwable: Throwable,
        additionalHiddenConstraints: List<Int>
    ): Failure {
        // A ResponseException carries the HTTP response, so it is handled like an error response
        // and its status, URL and body get logged instead of only its message.
        if (throwable is ResponseException) {
            return failureForErrorResponse(
                errorResponse = throwable.response,
                cause = throwable,
                additionalHiddenConstraints = additionalHiddenConstraints
            )
        }
        val message2 = "Network exception error=${throwable.message}"
        val logLevel = UiSupport.logLevelFor(throwable)
        AppLogger.logAtLevel(
            message = message2,
            throwable = throwable,
            logLevel = logLevel
        )
        // A null exception message becomes an empty one. This Failure has no ErrorResult value, so
        // applyDefaultErrorResult later gives it ErrorCode2.UNKNOWN.
        val message3 = throwable.message.orEmpty()
        return Failure(
            throwable = throwable,
            message = message3
        )
    }

    private suspend fun failureForErrorResponse(
        errorResponse: HttpResponse,
        cause: Throwable,
        additionalHiddenConstraints: List<Int>
    ): Failure {
        // Statuses 401, 403 and 404, plus any extra statuses passed in, are logged as warnings,
        // and other statuses take the level derived from the cause. Every call here passes an
        // empty extra list, so only those three count.
        val logLevel = if (ModelUtils2.isStatusIn(
                response = errorResponse,
                additionalStatuses = listOf(401, 403, 404) + additionalHiddenConstraints
            )
        ) {
            LogLevel.WARNING
        } else {
            UiSupport.logLevelFor(cause)
        }
        val code = errorResponse.status.value
        val method = ModelUtils2.requestMethod(response = errorResponse)
        val url = ModelUtils2.requestUrl(response = errorResponse)
        val errorBodyText = errorResponse.bodyAsText()
        var message2 = ModelUtils2
            .buildMethodString(
                prefix = "Network error code=",
                statusCode = code,
                separator = ", method= ",
                method = method,
                suffix = ", url="
            )
        message2 = StringUtils.buildErrorText(message2, url, ", errorBody=", errorBodyText)
        // The same method, code, URL and body are also attached as structured attributes next to
        // the text message.
        val attributes = ErrorLogOrBackspaceHandler(method, code, url, errorBodyText)
        AppLogger.logAtLevel(
            message = message2,
            throwable = cause,
            logLevel = logLevel,
            attributes = attributes
        )
        // The body is read again and parsed as a structured error; parsing failures yield no body.
        val httpErrorResult: ErrorCode2? = try {
            val errorBodyStr = errorResponse.bodyAsText()
            // Unknown keys are ignored, so an error body with extra fields still decodes into
            // ErrorCode2.
            val json = Json {
                ignoreUnknownKeys = true
                prettyPrint = false
            }
            json.decodeFromString<ErrorCode2>(string = errorBodyStr)
        } catch (e: TimeoutCancellationException) {
            AppLogger.logWarningException(warningException = e)
            null
        } catch (e: CancellationException) {
            AppLogger.logWarningException(warningException = e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logAtLevel(
                throwable = e,
                logLevel = LogLevel.WARNING
            )
            null
        }
        // A 404 with a body that cannot be decoded, for example, yields ErrorResult(404, null),
        // which applyDefaultErrorResult then maps to ErrorCode2.UNKNOWN.
        return Failure(
            message = message2,
            value = ErrorResult(code, httpErrorResult)
        )
    }

    // Replaces a failure's value with its parsed error body, or the default one when none was parsed.
    private fun applyDefaultErrorResult(
        baseResult: UseCaseResult
    ): UseCaseResult {
        if (baseResult is Failure) {
            // Failures from failureForException carry no ErrorResult, so this gives null and they
            // fall back to UNKNOWN. The rebuilt Failure keeps only the parsed body, not the status
            // code.
            val errorResult = baseResult.value as? ErrorResult
            return Failure(
                value = errorResult?.body ?: ErrorCode2.UNKNOWN,
                message = baseResult.message,
                throwable = baseResult.throwable,
                logLevel = baseResult.logLevel
            )
        }
        return baseResult
    }
}
