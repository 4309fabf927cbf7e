/*
 * Fetches an account's members over HTTP and turns the outcome into a Result. invoke gets a handle
 * from the service locator and sends exceptions and HTTP errors through exceptionFailure and
 * responseFailure, which log them and build a Failure. It then reshapes that Failure so its value
 * is an ErrorCode. On success it keeps only members whose directNumber is not null.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.util.functional.Result
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json

class MeasureHttpRequestCoroutine(private val serviceFactory: ServiceLocator4) {
  suspend operator fun invoke(accountId: AccountId): Result<Throwable, List<MemberResponse>, ErrorCode> {
    val networkResult = serviceFactory.createHandle().getMembers(id = accountId.value)
    val result =
      when (networkResult) {
        is ServiceResult.ExceptionResult -> exceptionFailure(networkResult.e, statusCodesToIgnore = emptyList())
        is ServiceResult.HttpErrorResult ->
          responseFailure(
            networkResult.r,
            networkResult.e,
            statusCodesToIgnore = emptyList()
          )
        is ServiceResult.SuccessResult -> com.telmelia.util.functional.Result.Success(networkResult.value)
      }
    // A Failure's ErrorInfo body is the decoded ErrorCode. When there is no value, as with plain
    // exceptions, or decoding gave null, ErrorCode.EMPTY is used.
    return when (result) {
      is Result.Failure ->
        Result.Failure(
          throwable = result.throwable,
          message = result.message,
          value = result.value?.body ?: ErrorCode.EMPTY,
          details = result.details
        )
      is Result.Success -> Result.Success(value = result.value.filter { it.directNumber != null })
    }
  }

  /**
   * A ResponseException still has a response, so it goes through responseFailure to keep the
   * status and body. Other throwables give a Failure with only the throwable and its message.
   */
  private suspend fun exceptionFailure(cause: Throwable, statusCodesToIgnore: List<Int>): Result<Throwable, Nothing?, ErrorInfo> =
    when (cause) {
      is ResponseException -> responseFailure(cause.response, cause, statusCodesToIgnore = statusCodesToIgnore)
      else -> {
        val logLevel = logLevelFor(cause)
        val message = "Network exception error=${cause.message}"
        logAtLevelWithDefaults(message, cause, logLevel = logLevel)
        Result.Failure(
          throwable = cause,
          message = cause.message.orEmpty()
        )
      }
    }

  private suspend fun responseFailure(
    response: HttpResponse,
    cause: Throwable,
    statusCodesToIgnore: List<Int>
  ): Result<Throwable, Nothing?, ErrorInfo> {
    val status = response.status
    val statusCode = status.value
    val method = response.requestMethod()
    val url = response.requestUrl()
    // Expected client errors (401, 403, 404 and any extra codes) are only logged as warnings
    val logLevel =
      if (response.isStatusIn(listOf(401, 403, 404) + statusCodesToIgnore)) {
        LogLevel.WARNING
      } else {
        logLevelFor(cause)
      }
    val body = response.bodyAsText()
    val message = "Network error code=$statusCode, method= $method, url=$url, errorBody=$body"
    logAtLevel(
      message,
      cause,
      logLevel = logLevel,
      details = ErrorDetails(method = method, code = statusCode, url = url, errorBody = body)
    )
    val errorCode = response.errorCodeOrNull()
    // No throwable is set here; only the message and the status code with the decoded ErrorCode
    // reach the caller.
    return Result.Failure(
      message = message,
      value = ErrorInfo(
        code = statusCode,
        body = errorCode
      )
    )
  }

  private suspend fun HttpResponse.errorCodeOrNull(): ErrorCode? = try {
    Json { ignoreUnknownKeys = true }.decodeFromString<ErrorCode>(bodyAsText())
  } catch (e: TimeoutCancellationException) {
    logWarningException(e)
    null
  } catch (e: CancellationException) {
    logWarningException(e)
    throw e
  } catch (e: Throwable) {
    logAtLevelWithDefaults(throwable = e, logLevel = LogLevel.WARNING)
    null
  }
}
