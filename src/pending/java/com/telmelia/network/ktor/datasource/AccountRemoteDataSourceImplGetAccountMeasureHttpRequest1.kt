/*
 * Fetches an account through the account service in the holder and turns the service's result into
 * a NetworkResult. Success values are wrapped unchanged. HTTP error results, and exceptions that
 * carry an HTTP response, share one path: it logs the status, method, URL and body, then parses
 * the body into an error body. Other exceptions are logged at a level chosen from the exception.
 * Every failure is then rebuilt so that its body is the parsed error body, or UNKNOWN when none is
 * available.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.ApiResult
import unnamed.AppLogger
import unnamed.ErrorResponseBody
import unnamed.ErrorInfo
import unnamed.ErrorDetails
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfig
import unnamed.LogLevelMapper
import unnamed.NetworkResult
import unnamed.ServiceHolder
import unnamed.Success
import unnamed.SuccessResult
import unnamed.AccountId
import unnamed.buildMethodString
import unnamed.isStatusIn
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.throwNoWhenBranch

class AccountRemoteDataSourceImplGetAccountMeasureHttpRequest1(clientHolder: ServiceHolder){
  private val clientHolder = clientHolder
  public suspend operator fun invoke(accountId: AccountId): NetworkResult<AccountNetwork> {
    // No extra codes are added here, so only 401, 403 and 404 are downgraded to warnings.
    val ignoreResponseCodesParam: List<Int> = emptyList()
    // The handle is cast without a check, so any other service type in the holder throws a
    // ClassCastException.
    val reserveRef0: AccountServiceImpl = ServiceHolder.handleFor(this.clientHolder) as AccountServiceImpl
    val response: ApiResult<AccountNetwork>? = reserveRef0.getAccount(accountId.id)
    var a: Any?
    when (response) {
      is SuccessResult -> {
        a = Success(response.value)
      }
      is ExceptionResult -> {
        a = __exceptionFailure(response.cause, ignoreResponseCodesParam, this)
      }
      is HttpErrorResult -> {
        a = __httpErrorFailure(response.response, response.cause, ignoreResponseCodesParam, this)
      }
      else -> {
        // This branch is also reached when the service returns null, since null matches none of
        // the cases above.
        throwNoWhenBranch()
      }
    }
    // A null ErrorInfo, or one whose parsed body is null, gives ErrorResponseBody.UNKNOWN.
    // Throwable, message and log level are carried over from the original failure.
    return when (val resultValue = a) {
      is Failure<*> -> Failure(resultValue.throwable, resultValue.message, ((resultValue.value as ErrorInfo?)?.body ?: ErrorResponseBody.UNKNOWN), resultValue.logLevel)
      is Success<*> -> resultValue as NetworkResult<AccountNetwork>
      else -> throwNoWhenBranch()
    }
  }
  // Reads the body again and parses it; a timeout is logged and yields no body, other cancellations propagate.
  private suspend fun __parseErrorBody(response: HttpResponse): ErrorResponseBody? {
    var result_work2: ErrorResponseBody? = null
    // The timeout catch must stay before the CancellationException catch, because a timeout is
    // itself a CancellationException and would otherwise be rethrown.
    try {
        val errorBody: String = response.bodyAsText()
        // A new parser is built on every call.
        val jsonParser: Json = Json(builderAction = JsonConfig(false))
        val parsedBody: ErrorResponseBody = jsonParser.decodeFromString(ErrorResponseBody.serializer(), errorBody)
        result_work2 = parsedBody
    } catch (e: TimeoutCancellationException) {
        AppLogger.logWarningException(e)
        return null
    } catch (e_work2: CancellationException) {
        val e: CancellationException = e_work2
        AppLogger.logWarningException(e)
        throw e
    } catch (e: Throwable) {
        AppLogger.logAtLevelWithDefaults(null, e, logLevel=LogLevel.WARNING)
        return null
    }
    return result_work2
  }
  private suspend inline fun __exceptionFailure(throwable: Throwable, ignoreResponseCodesParam: List<Int>, holder: AccountRemoteDataSourceImplGetAccountMeasureHttpRequest1): Any? {
    return when (throwable) {
      is ResponseException -> __httpErrorFailure(throwable.response, throwable, ignoreResponseCodesParam, holder)
      else -> {
        AppLogger.logAtLevelWithDefaults("Network exception error=" + throwable.message, throwable, LogLevelMapper.logLevelFor(throwable))
        // A null exception message becomes an empty string.
        val message: String = throwable.message ?: ""
        Failure<AccountNetwork>(throwable = throwable, message = message)
      }
    }
  }
  private suspend inline fun __httpErrorFailure(response: HttpResponse, throwable: Throwable, ignoreResponseCodesParam: List<Int>, holder: AccountRemoteDataSourceImplGetAccountMeasureHttpRequest1): Any? {
    val errorStatusCode: Int = response.status.value
    val errorMethod: HttpMethod = requestMethod(response)
    val errorUrl: String = requestUrl(response)
    // For example, a 404 matches the list and is logged as WARNING, while a 500 takes the level
    // the mapper picks for the throwable.
    val finalIgnoreResponseCodes: List<Int> = listOf<Int>(401, 403, 404) + ignoreResponseCodesParam
    val logLevel: LogLevel
    logLevel = if (isStatusIn(response, finalIgnoreResponseCodes)) {
      LogLevel.WARNING
    } else {
      LogLevelMapper.logLevelFor(throwable)
    }
    // The body is read here for the log and read a second time inside __parseErrorBody.
    val errorBody: String = response.bodyAsText()
    val logMessage: String = buildMethodString("Network error code=", errorStatusCode, ", method= ", errorMethod, ", url=") + errorUrl + ", errorBody=" + errorBody
    AppLogger.logAtLevel(logMessage, throwable, logLevel, ErrorDetails(errorMethod=errorMethod, errorStatusCode=errorStatusCode, errorUrl=errorUrl, errorBody=errorBody))
    val errorCode: ErrorResponseBody?
    errorCode = holder.__parseErrorBody(response)
    val errorInfo: ErrorInfo = ErrorInfo(errorStatusCode, errorCode)
    // The message is the full log line, and the value holds the status code and parsed body that
    // invoke later unwraps.
    val unknownFailure: Failure<AccountNetwork> = Failure<AccountNetwork>(message = logMessage, value = errorInfo)
    val failureResult: Failure<AccountNetwork>
    failureResult = unknownFailure
    return failureResult
  }
}
