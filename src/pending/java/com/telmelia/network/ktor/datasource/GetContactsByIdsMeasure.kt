/*
 * Fetches contacts by id through the contact service and turns the network outcome into a use-case
 * result. invoke maps successes, thrown exceptions and HTTP error responses to SuccessResult2 or
 * Failure. It then attaches the parsed API error body to failures and unwraps the contact list
 * from successes. HTTP errors go through httpErrorFailure, which logs the response and decodes its
 * body into an ErrorResponse.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.ContactServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ApiErrorBody
import unnamed.BulkGetContactsRequest
import unnamed.ContactsResponse
import unnamed.ErrorDetails
import unnamed.ErrorResponse
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.Logger
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SuccessResult2
import unnamed.UseCaseResult
import unnamed.hasStatusIn
import unnamed.httpMethod
import unnamed.logLevelFor
import unnamed.requestUrl

/**
 * Called as a suspend function of a ServiceContext; the ids are fixed at construction and reused
 * on every call.
 */
class GetContactsByIdsMeasure(
    private val source: ContactRemoteDataSourceImpl,
    private val contactIds: List<String>,
) : suspend (ServiceContext) -> UseCaseResult {

    override suspend fun invoke(context: ServiceContext): UseCaseResult {
        // Empty, so only 401, 403 and 404 are downgraded to warnings.
        val ignoredCodes = emptyList<Int>()
        // The cast throws if the service is not a ContactServiceImpl.
        val networkResult = (source.contactService as ContactServiceImpl)
            .getContactsByIds(context.id, BulkGetContactsRequest(contactIds))
        val result: UseCaseResult = when (networkResult) {
            is SuccessResult -> SuccessResult2(networkResult.body)
            is ExceptionResult -> {
                val exc = networkResult.exception
                // A ResponseException still carries the HTTP response, so it is handled like an
                // HttpErrorResult.
                if (exc is ResponseException) {
                    httpErrorFailure(exc.response, exc, ignoredCodes)
                } else {
                    Logger.log("Network exception error=${exc.message}", exc, logLevelFor(exc))
                    Failure(exc, exc.message ?: "")
                }
            }
            is HttpErrorResult -> httpErrorFailure(networkResult.response, networkResult.cause, ignoredCodes)
        }

        // A null errorCode or body gives ApiErrorBody.EMPTY, so failures always carry a body.
        val withErrorBody: UseCaseResult = when (result) {
            is Failure -> Failure(
                result.throwable,
                result.apiErrorMessage,
                (result.errorCode as ErrorResponse?)?.body as ApiErrorBody? ?: ApiErrorBody.EMPTY,
                result.apiEndpoint,
            )
            is SuccessResult2 -> result
        }

        return when (withErrorBody) {
            is Failure -> withErrorBody
            is SuccessResult2 -> SuccessResult2((withErrorBody.value as ContactsResponse).data)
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
        // A 404 logs at WARNING, while a 500 uses the level logLevelFor picks for the cause.
        val logLevel = if (response.hasStatusIn(expectedCodes)) LogLevel.WARNING else logLevelFor(cause)
        val errorBody = response.bodyAsText()
        val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
        Logger.log(message, cause, logLevel, ErrorDetails(method, code, url, errorBody))

        val parseLogLevel = LogLevel.WARNING
        val parsed = try {
            val body = response.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<ApiErrorBody>(body))
        } catch (e: TimeoutCancellationException) {
            Logger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            Logger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            Logger.log(throwable = e, level = parseLogLevel)
            Result.failure(e)
        }
        // On a parse failure the body is null, which invoke replaces with ApiErrorBody.EMPTY.
        return Failure(apiErrorMessage = message, errorCode = ErrorResponse(code, parsed.getOrNull()))
    }
}
