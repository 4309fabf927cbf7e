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
import unnamed.AccountDataSource
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.HttpErrorDetails
import unnamed.JsonConfigurator
import unnamed.RequestScope
import unnamed.ResponseFailure
import unnamed.ResponseHttpError
import unnamed.ResponseSuccess
import unnamed.SuccessResult
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.AccountService
import unnamed.ApiError
import unnamed.Success
import unnamed.AppLogger
import unnamed.NetworkException
import unnamed.NetworkHttpError
import unnamed.PhoneNumberResponse
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.Failure

/**
 * Request for the system users call: queries the service and turns its response into a
 * [SuccessResult] or an [ErrorResult] carrying the decoded [ErrorCode].
 */
internal fun getSystemUsersRequest(dataSource: AccountDataSource, query: String): suspend (RequestScope) -> Any =
    { scope ->
        val response = (dataSource.service as AccountServiceImpl).getSystemUsers(scope.accountId, query)
        // Extra status codes that are logged as warnings only
        val ignoredCodes = emptyList<Int>()
        val result: Any = when (response) {
            is ResponseSuccess -> SuccessResult(response.body)
            is ResponseFailure -> {
                val throwable = response.throwable
                // Without a ResponseException there is no HTTP response to read, so a null message
                // becomes an empty string.
                if (throwable !is ResponseException) {
                    AppLogger.log("Network exception error=${throwable.message}", throwable, logLevelFor(throwable))
                    Failure(throwable, throwable.message ?: "")
                } else {
                    httpErrorResult(throwable.response, throwable, ignoredCodes)
                }
            }
            is ResponseHttpError -> httpErrorResult(response.response, response.throwable, ignoredCodes)
            else -> throw NoWhenBranchMatchedException()
        }
        when (result) {
            is ErrorResult<*> -> {
                // Missing data or an undecodable body falls back to ErrorCode.UNKNOWN, so every
                // returned ErrorResult has a non-null body.
                val body = ((result.data as ErrorResult?)?.body as ErrorCode?) ?: ErrorCode.UNKNOWN
                Failure(result.throwable, result.message, body, result.details)
            }
            is SuccessResult<*> -> result
            else -> throw NoWhenBranchMatchedException()
        }
    }

private suspend fun httpErrorResult(response: HttpResponse, throwable: Throwable, ignoredCodes: List<Int>): Any {
    val code = response.status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // With ignoredCodes empty, only 401, 403 and 404 drop to WARNING; other statuses use the
    // throwable's own level.
    val warningCodes = listOf(401, 403, 404) + ignoredCodes
    val level = if (response.isStatusIn(warningCodes)) LogLevel.WARNING else logLevelFor(throwable)
    val errorBody = response.bodyAsText()
    val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
    AppLogger.log(message, throwable, level, HttpErrorDetails(method, code, url, errorBody))
    val statusCode: Int? = code
    val decodeFailureLevel = LogLevel.WARNING
    val decoded = try {
        val text = response.bodyAsText()
        Result.success(Json(builderAction = JsonConfigurator(false)).decodeFromString<ErrorCode>(text))
    } catch (e: TimeoutCancellationException) {
        AppLogger.logCancellation(e)
        Result.failure(e)
    } catch (e: CancellationException) {
        AppLogger.logCancellation(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.log(throwable = e, level = decodeFailureLevel)
        Result.failure(e)
    }
    // A decode failure leaves the body null, but the status code is still kept.
    return Failure(message = message, value = ErrorResult(statusCode, decoded.getOrNull()))
}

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
            is Success -> Success(result.value)
            is NetworkException -> {
                val error = result.error
                // A ResponseException carries the HTTP response, so it is handled as an HTTP error
                // rather than a plain network exception.
                if (error is ResponseException) {
                    httpError(error.response, error, ignoredCodes)
                } else {
                    AppLogger.log("Network exception error=${error.message}", error, logLevelFor(error))
                    Failure(error, error.message ?: "")
                }
            }
            is NetworkHttpError -> httpError(result.response, result.error, ignoredCodes)
        }
        when (apiResult) {
            is ApiError -> {
                // Replaces the raw error payload with the parsed error body, or the default one.
                val errorBody = (apiResult.data as ErrorResult?)?.body as ErrorCode? ?: ErrorCode.UNKNOWN
                // Cause, message and details are kept. Only data is swapped for the parsed error
                // body.
                Failure(apiResult.cause, apiResult.message, errorBody, apiResult.details)
            }
            is Success -> apiResult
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
        val level = if (response.isStatusIn(warningCodes)) LogLevel.WARNING else logLevelFor(error)
        val errorBody = response.bodyAsText()
        val message = "Network error code=$code, method= $method, url=$url, errorBody=$errorBody"
        AppLogger.log(message, error, level, HttpErrorDetails(method, code, url, errorBody))
        val parseErrorLevel = LogLevel.WARNING
        val parsed = try {
            val text = response.bodyAsText()
            val json = Json(builderAction = JsonConfigurator(false))
            Result.success(json.decodeFromString<ErrorCode>(text))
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
        return Failure(message = message, value = ErrorResult(code, parsed.getOrNull()))
    }
}
