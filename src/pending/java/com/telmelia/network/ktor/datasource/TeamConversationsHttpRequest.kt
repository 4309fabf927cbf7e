/*
 * Fetches the phone conversations for one direct number and turns the service's outcome into a
 * RequestResult. invoke builds the query map and calls getPhoneConversations, then handleResult
 * sorts the ApiResult into a success, a thrown error or an HTTP error response. For HTTP errors,
 * httpFailure logs the response and tries to parse its body as a TeamConversationsDTO. invoke then
 * unwraps that body into the failure's data.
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
import unnamed.ApiError
import unnamed.ApiHttpError
import unnamed.ApiResult
import unnamed.ApiSuccess
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorResponse
import unnamed.HttpErrorDetails
import unnamed.JsonConfigurator
import unnamed.RequestFailure
import unnamed.RequestResult
import unnamed.RequestSuccess
import unnamed.ServiceContext
import unnamed.TeamConversationsDTO
import unnamed.hasStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.toLogLevel

class TeamConversationsHttpRequest(
    private val httpClient: CommunicationDataSource,
    private val directNumberId: String,
    private val before: String?,
    private val since: Instant?,
    private val last: Int?,
    private val refresh: Boolean
) {
    suspend operator fun invoke(serviceContext: ServiceContext): RequestResult<TeamConversationsDTO> {
        // The data source must be a CommunicationServiceImpl; any other type makes this cast
        // throw.
        val api = httpClient.dataSource() as CommunicationServiceImpl
        
        // Filters are added only when non-null, so before=null, since=null and last=20 yields just
        // directNumberId and last="20".
        val parameters = buildMap {
            put("directNumberId", directNumberId)
            before?.let { put("before", it) }
            since?.let { put("since", it.toString()) }
            last?.let { put("last", it.toString()) }
        }

        val result = api.getPhoneConversations(
            serviceContext.id,
            parameters,
            refresh
        ).handleResult()

        // A failure keeps the parsed error body as its data, or an empty DTO when none could be read
        return when (result) {
            is RequestFailure -> {
                // The nullable cast lets a failure without an ErrorResponse fall through to the
                // EMPTY DTO below.
                val errorResponse = result.data as ErrorResponse<*>?
                RequestFailure(
                    result.throwable,
                    result.message,
                    errorResponse?.body as TeamConversationsDTO? ?: TeamConversationsDTO.EMPTY,
                    result.metadata
                )
            }
            is RequestSuccess -> result as RequestSuccess<TeamConversationsDTO>
        }
    }

    /**
     * A Ktor ResponseException carries the HTTP response, so it is logged and parsed the same way
     * as an ApiHttpError.
     */
    private suspend fun ApiResult<TeamConversationsDTO>.handleResult(): RequestResult<*> = when (this) {
        is ApiSuccess -> RequestSuccess(body)
        is ApiError -> {
            val error = throwable
            if (error is ResponseException) {
                httpFailure(error.response, error)
            } else {
                // The failure message falls back to an empty string when the exception has none.
                AppLogger.log("Network exception error=${error.message}", error, error.toLogLevel())
                RequestFailure(error, error.message ?: "")
            }
        }
        is ApiHttpError -> httpFailure(response, throwable)
    }

    private suspend fun httpFailure(
        response: HttpResponse,
        error: Throwable
    ): RequestFailure<ErrorResponse<TeamConversationsDTO>> {
        val code = response.status.value
        val method = response.requestMethod()
        val url = response.requestUrl()
        // A 401, 403 or 404 response counts as an expected error.
        val ignoredStatusCodes = listOf(401, 403, 404) + emptyList<Int>()
        // Expected client errors are only logged as warnings
        val level = if (response.hasStatusIn(ignoredStatusCodes)) LogLevel.WARNING else error.toLogLevel()
        val errorBody = response.bodyAsText()
        val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
        AppLogger.log(message, error, level, HttpErrorDetails(method, code, url, errorBody))

        // A body that fails to parse is logged as a warning and leaves the parsed value null, so
        // the failure still carries the status code. The timeout clause sits first because
        // TimeoutCancellationException is a CancellationException; a timeout becomes a failure,
        // while other cancellations are rethrown so they keep propagating.
        val parsed = try {
            val body = response.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<TeamConversationsDTO>(body))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.WARNING)
            Result.failure(e)
        }
        // The result is a failure whether or not the parse succeeded; only its data differs.
        return RequestFailure(message = message, data = ErrorResponse(code, parsed.getOrNull()))
    }
}
