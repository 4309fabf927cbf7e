/*
 * Deletes a contact through a remote service and turns each outcome into a ServiceResult.
 * deleteContact runs inside measureHttpRequest, whose context supplies the id passed to the
 * service. Failures that carry an HTTP response go to httpErrorResult, which logs them and tries
 * to parse the body as ErrorBody. Other failures are logged and wrapped directly, and any error
 * without a parsed body gets ErrorBody.DEFAULT.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.ApiFailure
import unnamed.ApiSuccess
import unnamed.ContactService
import unnamed.ErrorBody
import unnamed.ErrorResult
import unnamed.HttpErrorDetails
import unnamed.HttpErrorMetadata
import unnamed.HttpResponseFailure
import unnamed.Logger
import unnamed.ServiceResult
import unnamed.SuccessResult
import unnamed.logLevelOf

internal class ContactRemoteDataSourceImpl(
    private val contactService: ContactService,
) : ContactRemoteDataSource {

    override suspend fun deleteContact(
        contactId: String
    ): ServiceResult<Unit, ErrorBody> = measureHttpRequest { context ->
        val expectedCodes = emptyList<Int>()
        val result = when (val response = contactService.deleteContact(context.id, contactId)) {
            is ApiSuccess -> SuccessResult(response.value)
            is ApiFailure -> {
                val error = response.throwable
                // A ResponseException holds the HTTP response, so it is handled like
                // HttpResponseFailure instead of as a plain network error.
                if (error is ResponseException) {
                    httpErrorResult(error.response, error, expectedCodes)
                } else {
                    Logger.log("Network exception error=${error.message}", error, logLevelOf(error))
                    ErrorResult(error, error.message ?: "")
                }
            }
            is HttpResponseFailure -> httpErrorResult(response.response, response.throwable, expectedCodes)
        }
        // Errors without a parsed body fall back to the default error body
        when (result) {
            is ErrorResult -> ErrorResult(
                result.throwable,
                result.message,
                result.data?.body ?: ErrorBody.DEFAULT,
                result.metadata,
            )
            is SuccessResult -> result
        }
    }

    /**
     * Logs the HTTP failure, then returns an ErrorResult with the status code and the parsed body,
     * or a null body if parsing fails.
     */
    private suspend fun httpErrorResult(
        response: HttpResponse,
        error: Throwable,
        expectedCodes: List<Int>,
    ): ErrorResult<HttpErrorDetails<ErrorBody>> {
        val code = response.status.value
        val method = response.request.method
        val url = response.request.url.toString()
        // 401, 403, 404 and the expected codes are only logged as warnings
        val warningCodes = listOf(401, 403, 404) + expectedCodes
        // With the empty expectedCodes that deleteContact passes, a 404 logs at WARNING, while a
        // 500 uses logLevelOf(error).
        val level = if (response.status.value in warningCodes) LogLevel.WARNING else logLevelOf(error)
        // The body is read once for the log message and read again below for parsing.
        val errorBody = response.bodyAsText()
        val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
        Logger.log(message, error, level, HttpErrorMetadata(method, code, url, errorBody))
        val parsed = try {
            val body = response.bodyAsText()
            val json = Json {
                ignoreUnknownKeys = true
                // Unknown fields are skipped, but the JSON must otherwise be strict.
                isLenient = false
            }
            Result.success(json.decodeFromString<ErrorBody>(body))
        } catch (e: TimeoutCancellationException) {
            Logger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            Logger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            Logger.log(throwable = e, level = LogLevel.WARNING)
            Result.failure(e)
        }
        // Only message and data are passed here, so the original error is not stored in this
        // result.
        return ErrorResult(message = message, data = HttpErrorDetails(code, parsed.getOrNull()))
    }

}
