package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import unnamed.AccountService
import unnamed.ApiError
import unnamed.ApiSuccess
import unnamed.AppLogger
import unnamed.ErrorBody
import unnamed.HttpErrorBody
import unnamed.HttpErrorDetails
import unnamed.JsonBuilderConfig
import unnamed.NetworkException
import unnamed.NetworkHttpError
import unnamed.NetworkSuccess
import unnamed.PhoneNumberResponse
import unnamed.RequestScope
import unnamed.hasStatusIn
import unnamed.logLevelOf
import unnamed.requestMethod
import unnamed.requestUrl

class AccountRemoteDataSourceImpl(
    private val accountService: AccountService,
) {

    /**
     * Request that saves [phoneNumberResponse] for the account of the scope it runs in.
     */
    fun savePhoneNumber(phoneNumberResponse: PhoneNumberResponse): suspend RequestScope.() -> Any = {
        val result = (accountService as AccountServiceImpl).savePhoneNumber(
            accountId,
            phoneNumberResponse.id,
            mapOf("phoneNumber" to phoneNumberResponse),
        )
        val ignoredCodes = emptyList<Int>()
        val apiResult = when (result) {
            is NetworkSuccess -> ApiSuccess(result.body)
            is NetworkException -> {
                val error = result.error
                // A ResponseException carries the HTTP response, so it is handled as an HTTP error
                // rather than a plain network exception.
                if (error is ResponseException) {
                    httpError(error.response, error, ignoredCodes)
                } else {
                    AppLogger.log("Network exception error=${error.message}", error, logLevelOf(error))
                    ApiError(error, error.message ?: "")
                }
            }
            is NetworkHttpError -> httpError(result.response, result.error, ignoredCodes)
        }
        when (apiResult) {
            is ApiError -> {
                // Replaces the raw error payload with the parsed error body, or the default one.
                val errorBody = (apiResult.data as HttpErrorBody?)?.body as ErrorBody? ?: ErrorBody.DEFAULT
                // Cause, message and details are kept. Only data is swapped for the parsed error
                // body.
                ApiError(apiResult.cause, apiResult.message, errorBody, apiResult.details)
            }
            is ApiSuccess -> apiResult
        }
    }

    private suspend fun httpError(response: HttpResponse, error: Throwable, ignoredCodes: List<Int>): ApiError {
        val code = response.status.value
        val method = response.requestMethod()
        val url = response.requestUrl()
        // These statuses are expected and only logged as warnings.
        val warningCodes = listOf(401, 403, 404) + ignoredCodes
        // With ignoredCodes empty, only 401, 403 and 404 are downgraded to warnings. For example,
        // 500 uses the level derived from the error.
        val level = if (response.hasStatusIn(warningCodes)) LogLevel.WARNING else logLevelOf(error)
        val errorBody = response.bodyAsText()
        val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
        AppLogger.log(message, error, level, HttpErrorDetails(method, code, url, errorBody))
        val parseErrorLevel = LogLevel.WARNING
        val parsed = try {
            val text = response.bodyAsText()
            val json = Json(builderAction = JsonBuilderConfig(false))
            Result.success(json.decodeFromString<ErrorBody>(text))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = parseErrorLevel)
            Result.failure(e)
        }
        return ApiError(message = message, data = HttpErrorBody(code, parsed.getOrNull()))
    }
}
