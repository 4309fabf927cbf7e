/*
 * Deletes a scheduled message for an account and turns the service response into a NetworkResult
 * carrying an ErrorCode. measureDeleteScheduledMessage calls the API. It sends HTTP error results
 * and ResponseExceptions through httpFailure, logs other exceptions, then replaces the wrapped
 * ErrorResult with its parsed ErrorCode, falling back to ErrorCode.DEFAULT. httpFailure logs
 * status, method, url and body, then reads the body again to decode an ErrorCode.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.CommunicationDataSource
import unnamed.ErrorCode
import unnamed.ErrorDetails
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfig
import unnamed.Logger
import unnamed.NetworkResult
import unnamed.Success
import unnamed.SuccessResult
import unnamed.hasStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

private suspend inline fun measureDeleteScheduledMessage(
  serviceFactory: CommunicationDataSource,
  scope: AccountId,
  messageId: String,
): NetworkResult<Unit, ErrorCode> {
  // getApi() must return a CommunicationServiceImpl; any other type makes this cast throw
  // ClassCastException.
  val response =
    (serviceFactory.getApi() as CommunicationServiceImpl)
      .deleteScheduledMessage(id = scope.id, messageId = messageId)
  // With no extra codes, only 401, 403 and 404 count as expected failures in httpFailure.
  val expectedCodes = emptyList<Int>()
  val result: NetworkResult<Unit, ErrorResult<ErrorCode>> =
    when (response) {
      is SuccessResult -> Success(data = response.body)
      is HttpErrorResult -> httpFailure(response.httpResponse, response.throwable, expectedCodes)
      is ExceptionResult -> {
        val throwable: Throwable = response.throwable
        // A ResponseException carries the HTTP response, so it gets the same status logging and
        // body parsing as an HttpErrorResult.
        if (throwable is ResponseException) {
          httpFailure(throwable.response, throwable, expectedCodes)
        } else {
          Logger.log(
            "Network exception error=${throwable.message}",
            throwable,
            throwable.logLevelFor(),
          )
          // A null exception message becomes an empty string.
          Failure(throwable = throwable, message = throwable.message ?: "")
        }
      }
    }
  // Replace the wrapped error result with its parsed body, or the default error code when absent.
  return when (result) {
    is Failure ->
      Failure(
        throwable = result.throwable,
        message = result.message,
        error = result.error?.error ?: ErrorCode.DEFAULT,
        metadata = result.metadata,
      )
    is Success -> result
  }
}

private suspend inline fun httpFailure(
  httpResponse: HttpResponse,
  firstException: Throwable,
  expectedCodes: List<Int>,
): NetworkResult<Unit, ErrorResult<ErrorCode>> {
  val statusCode: Int = httpResponse.status.value
  val method: HttpMethod = httpResponse.requestMethod()
  val url: String = httpResponse.requestUrl()
  // For example, a 404 is logged at WARNING, while a 500 uses the level logLevelFor picks for the
  // exception.
  val isExpectedFailure: Boolean =
    httpResponse.hasStatusIn(listOf(401, 403, 404).plus(expectedCodes))
  val logLevel: LogLevel =
    if (isExpectedFailure) LogLevel.WARNING else firstException.logLevelFor()
  val errorBody: String = httpResponse.bodyAsText()
  val errorMessage: String =
    "Network error code=" +
      "$statusCode, method= " +
      "$method, url=" +
      "$url" +
      ", errorBody=$errorBody"
  Logger.log(errorMessage, firstException, logLevel, ErrorDetails(method, statusCode, url, errorBody))
  val parsedError: Result<ErrorCode> =
    try {
      // A body that does not decode does not fail the call; the parsed error becomes null, which
      // the caller maps to ErrorCode.DEFAULT.
      Result.success(
        Json(builderAction = JsonConfig(false)).decodeFromString(
          deserializer = ErrorCode.Companion.serializer(),
          string = httpResponse.bodyAsText(),
        )
      )
    } catch (e: TimeoutCancellationException) {
      // A timeout is caught before the general CancellationException, its subclass, so it is
      // treated as a parse failure rather than rethrown.
      Logger.logCancellation(e)
      Result.failure(e)
    } catch (e: CancellationException) {
      Logger.logCancellation(e)
      // Other cancellations are rethrown so coroutine cancellation still propagates.
      throw e
    } catch (e: Throwable) {
      Logger.log(throwable = e, level = LogLevel.WARNING)
      Result.failure(e)
    }
  // The HTTP status code is kept next to the parsed error, which may be null.
  return Failure(
    message = errorMessage,
    error = ErrorResult(code = statusCode, error = parsedError.getOrNull()),
  )
}
