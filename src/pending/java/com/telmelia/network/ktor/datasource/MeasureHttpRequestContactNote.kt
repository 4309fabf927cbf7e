/*
 * Sends one request to create a note on a contact and turns the service result into a
 * NetworkResult holding Unit or an ErrorCode. A success passes its value straight through. An HTTP
 * error result, or a ResponseException raised as an exception, goes through handleHttpError, which
 * logs status, method, URL and body and then tries to decode the body as an ErrorCode. Any other
 * exception is logged at a mapped level and wrapped using only the throwable and its message.
 * Every failure path ends in finalizeFailure, which narrows the result to a plain ErrorCode.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.ContactNoteRequest
import unnamed.ErrorCode
import unnamed.ErrorLogOrBackspaceHandler
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.LogLevelMapper
import unnamed.Logger
import unnamed.NetworkResult
import unnamed.Success
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl

/**
 * Each invoke builds a new ContactNoteRequest from these fields, so repeated calls send the same
 * note content.
 */
class MeasureHttpRequestContactNote(
    private val serviceLocator: ContactRemoteDataSourceImpl,
    private val contactId: String,
    private val noteBody: String,
    private val senderId: String,
    private val recipientId: String,
    private val tags: ArrayList<String>,
) {
    suspend operator fun invoke(
        requestContext: AccountId,
    ): NetworkResult<Unit, ErrorCode> {
        // The cast fails with a ClassCastException if createService returns any other service
        // type.
        return when (
            val result = (serviceLocator.createService() as ContactServiceImpl)
                .createNote(
                    accountId = requestContext.id,
                    contactId = contactId,
                    params = ContactNoteRequest(noteBody, senderId, recipientId, tags)
                )
        ) {
            is SuccessResult -> Success(result.value)
            is HttpErrorResult -> {
                handleHttpError(cause = result.cause, response = result.response).finalizeFailure()
            }
            is ExceptionResult -> {
                val throwable = result.throwable
                // A ResponseException still carries its HttpResponse, so it is logged and decoded
                // the same way as an HttpErrorResult.
                when (throwable) {
                    is ResponseException -> handleHttpError(
                        cause = throwable,
                        response = throwable.response
                    ).finalizeFailure()

                    else -> {
                        Logger.logAtLevel(
                            message = "Network exception error=${throwable.message}",
                            throwable = throwable,
                            level = LogLevelMapper.logLevelFor(throwable),
                        )
                        Failure<ErrorResult<ErrorCode>>(throwable, throwable.message.orEmpty()).finalizeFailure()
                    }
                }
            }
        }
    }

    private suspend fun handleHttpError(
        cause: Throwable,
        response: HttpResponse,
    ): Failure<ErrorResult<ErrorCode>> {
        val networkCode = response.status.value
        val method = response.requestMethod()
        val url = response.requestUrl()
        val errorLogLevel = if (response.isStatusIn(listOf(401, 403, 404) + emptyList<Int>())) {
            LogLevel.WARNING // 401, 403 and 404 are logged as warnings
        } else {
            // Any other status, for example 500, takes the level that LogLevelMapper derives from
            // the cause.
            LogLevelMapper.logLevelFor(cause)
        }
        val errorBody = response.bodyAsText()
        val errorLogLine =
            "Network error code=${networkCode}, method= ${method}, url=${url}, errorBody=${errorBody}"
        Logger.logAtLevel(
            message = errorLogLine,
            throwable = cause,
            level = errorLogLevel,
            extraMessageProvider = ErrorLogOrBackspaceHandler(
                method = method,
                networkCode = networkCode,
                url = url,
                errorBody = errorBody,
            )
        )
        // A failed decode does not fail the call. errorResult becomes null and finalizeFailure
        // later maps it to ErrorCode.UNKNOWN. TimeoutCancellationException is a subtype of
        // CancellationException, so it must be caught first to be swallowed rather than rethrown.
        val errorResult = try {
            Json(builderAction = JsonConfigurator(false)).decodeFromString(
                string = response.bodyAsText(),
                deserializer = ErrorCode.serializer())
        } catch (ex: TimeoutCancellationException) {
            Logger.logWarningException(ex)
            null
        } catch (ex: CancellationException) {
            // Other cancellations are logged and rethrown so that coroutine cancellation keeps
            // propagating.
            Logger.logWarningException(ex)
            throw ex
        } catch (ex: Throwable) {
            Logger.logAtLevel(
                throwable = ex,
                level = LogLevel.WARNING,
            )
            null
        }
        // The failure message reuses the full log line, so callers get the code, method, URL and
        // body in one string.
        return Failure(message = errorLogLine, value = ErrorResult(networkCode, errorResult))
    }

    // Missing error bodies fall back to the default error code
    private fun Failure<ErrorResult<ErrorCode>>.finalizeFailure(): Failure<ErrorCode> {
        val body = value
        // The throwable, message and log level carry over unchanged, and only the value narrows
        // from the ErrorResult to its decoded code.
        return Failure(throwable, message, body?.body ?: ErrorCode.UNKNOWN, logLevel)
    }
}
