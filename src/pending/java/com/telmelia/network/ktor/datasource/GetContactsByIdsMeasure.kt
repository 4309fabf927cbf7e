package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ErrorCode
import unnamed.BulkGetContactsRequest
import unnamed.ContactsResponse
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.Success
import unnamed.UseCaseResult
import unnamed.httpMethod
import unnamed.logLevelFor
import unnamed.requestUrl
import unnamed.isStatusIn
import unnamed.HttpErrorDetails
import unnamed.ErrorResult
import unnamed.AppLogger

/**
 * Runs one bulk contact lookup for the given ids and maps the network outcome to a UseCaseResult.
 */
class GetContactsByIdsMeasure(
    private val source: ContactRemoteDataSourceImpl,
    private val contactIds: List<String>,
) : suspend (ServiceContext) -> UseCaseResult {

    override suspend fun invoke(context: ServiceContext): UseCaseResult {
        val ignoredCodes = emptyList<Int>()
        val networkResult = (source.contactService as ContactServiceImpl)
            .getContactsByIds(context.id, BulkGetContactsRequest(contactIds))
        val result: UseCaseResult = when (networkResult) {
            is SuccessResult -> Success(networkResult.value)
            is ExceptionResult -> {
                val exc = networkResult.cause
                // A ResponseException carries an HTTP response, so it gets the same handling as an
                // HttpErrorResult.
                if (exc is ResponseException) {
                    httpErrorFailure(exc.response, exc, ignoredCodes)
                } else {
                    AppLogger.log("Network exception error=${exc.message}", exc, logLevelFor(exc))
                    Failure(exc, exc.message ?: "")
                }
            }
            is HttpErrorResult -> httpErrorFailure(networkResult.response, networkResult.cause, ignoredCodes)
        }

        // Pulls the parsed error body out of the ErrorResponse and falls back to
        // ErrorCode.UNKNOWN when there is no response or no body.
        val withErrorBody: UseCaseResult = when (result) {
            is Failure -> Failure(
                result.throwable,
                result.apiErrorMessage,
                (result.value as ErrorResult?)?.body as ErrorCode? ?: ErrorCode.UNKNOWN,
                result.apiEndpoint,
            )
            is Success -> result
        }

        return when (withErrorBody) {
            is Failure -> withErrorBody
            is Success -> Success((withErrorBody.value as ContactsResponse).data)
        }
    }

    private suspend fun httpErrorFailure(
        response: HttpResponse,
        cause: Throwable,
        ignoredCodes: List<Int>,
    ): Failure {
        val code = response.status.value
        val method = response.httpMethod()
        val url = response.requestUrl()
        // Unauthorized, forbidden and not found are expected and only logged as warnings
        val expectedCodes = listOf(401, 403, 404) + ignoredCodes
        // With no extra ignored codes, a 404 logs at WARNING, while a 500 takes the level chosen
        // by logLevelFor(cause).
        val logLevel = if (response.isStatusIn(expectedCodes)) LogLevel.WARNING else logLevelFor(cause)
        val errorBody = response.bodyAsText()
        val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
        AppLogger.log(message, cause, logLevel, HttpErrorDetails(method, code, url, errorBody))

        val parseLogLevel = LogLevel.WARNING
        val parsed = try {
            val body = response.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<ErrorCode>(body))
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
        // The parsed body is null when parsing failed, so callers must accept an ErrorResponse
        // without a body.
        return Failure(message = message, value = ErrorResult(code, parsed.getOrNull()))
    }
}
