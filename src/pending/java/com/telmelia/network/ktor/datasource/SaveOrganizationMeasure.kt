/*
 * Saves an organization through the account service and turns the outcome into a RequestSuccess
 * carrying the returned value or a RequestFailure. HTTP failures, including a ResponseException
 * inside an exception result, go through handleHttpError. That helper logs the request and body,
 * parses the body as ApiErrorBody and stores it with the status in HttpErrorDetails. invoke then
 * unwraps those details so the failure carries the ApiErrorBody directly.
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
import unnamed.ApiErrorBody
import unnamed.AppLogger
import unnamed.HttpErrorDetails
import unnamed.HttpLogMetadata
import unnamed.JsonConfigurator
import unnamed.NetworkExceptionResult
import unnamed.NetworkHttpError
import unnamed.NetworkSuccess
import unnamed.Organization2
import unnamed.RequestFailure
import unnamed.RequestSuccess
import unnamed.ServiceContext
import unnamed.ServiceLocator4
import unnamed.hasStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

internal class SaveOrganizationMeasure(
    private val serviceLocator: ServiceLocator4,
    private val request: Organization2,
) {

    suspend operator fun invoke(
        context: ServiceContext,
    ): Any {
        // The cast requires the locator's account service to be AccountServiceImpl; any other
        // implementation throws ClassCastException here.
        val networkResult = (serviceLocator.accountService as AccountServiceImpl).saveOrganization(
            token = context.id,
            orgId = request.id,
            request = request,
        )
        // Empty, so only 401, 403 and 404 are downgraded to warnings.
        val additionalIgnoredCodes = emptyList<Int>()
        val result: Any = when (networkResult) {
            is NetworkSuccess -> RequestSuccess(networkResult.value)
            is NetworkExceptionResult -> {
                val throwable = networkResult.throwable
                // Exceptions without an HTTP response are logged at the level logLevelFor picks; a
                // null message becomes an empty string.
                if (throwable !is ResponseException) {
                    AppLogger.log(
                        "Network exception error=${throwable.message}",
                        throwable,
                        logLevelFor(throwable),
                    )
                    RequestFailure(
                        throwable = throwable,
                        message = throwable.message ?: "",
                    )
                } else {
                    // A ResponseException holds the HTTP response, so it is handled like a
                    // NetworkHttpError.
                    handleHttpError(throwable.response, throwable, additionalIgnoredCodes)
                }
            }
            is NetworkHttpError -> handleHttpError(
                networkResult.response,
                networkResult.throwable,
                additionalIgnoredCodes,
            )
        }

        return when (result) {
            is RequestFailure -> {
                // Both casts allow null, so missing details or a body that failed to parse become
                // ApiErrorBody.EMPTY.
                val details = result.data as HttpErrorDetails?
                val body = details?.body as ApiErrorBody? ?: ApiErrorBody.EMPTY
                RequestFailure(result.throwable, result.message, body, result.metadata)
            }
            is RequestSuccess -> result
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun handleHttpError(
        response: HttpResponse,
        throwable: Throwable,
        additionalIgnoredCodes: List<Int>,
    ): RequestFailure {
        val statusCode = response.status.value
        val method = requestMethod(response)
        val url = requestUrl(response)
        // Expected status codes are only logged as warnings.
        val ignoredCodes = listOf(401, 403, 404) + additionalIgnoredCodes
        // For example, a 404 logs at WARNING, while a 500 uses the level logLevelFor derives from
        // the throwable.
        val logLevel = if (hasStatusIn(response, ignoredCodes)) {
            LogLevel.WARNING
        } else {
            logLevelFor(throwable)
        }
        val errorBody = response.bodyAsText()
        val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
        AppLogger.log(message, throwable, logLevel, HttpLogMetadata(method, statusCode, url, errorBody))
        val parseLogLevel = LogLevel.WARNING
        // Parse errors never escape; a malformed body leaves the HttpErrorDetails body null.
        val parsedBody: Result<ApiErrorBody> = try {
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
            AppLogger.log(throwable = e, level = parseLogLevel)
            Result.failure(e)
        }
        return RequestFailure(
            message = message,
            data = HttpErrorDetails(statusCode, parsedBody.getOrNull()),
        )
    }
}
