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
import unnamed.ServiceContext
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.NetworkResult
import unnamed.Success
import unnamed.SuccessResult
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl
import unnamed.isStatusIn
import unnamed.HttpErrorDetails
import unnamed.AppLogger

private suspend inline fun measureDeleteScheduledMessage(
  serviceFactory: CommunicationRemoteDataSourceImpl,
  scope: ServiceContext,
  messageId: String,
): NetworkResult<Unit, ErrorCode> {
  val response =
    (serviceFactory.api as CommunicationServiceImpl)
      .deleteScheduledMessage(id = scope.id, messageId = messageId)
  val expectedCodes = emptyList<Int>()
  val result: NetworkResult<Unit, ErrorResult<ErrorCode>> =
    when (response) {
      is SuccessResult -> Success(value = response.value)
      is HttpErrorResult -> httpFailure(response.response, response.cause, expectedCodes)
      is ExceptionResult -> {
        val throwable: Throwable = response.cause
        // A ResponseException still carries the HTTP response, so it gets the same status-aware
        // logging and parsing as an HTTP error result.
        if (throwable is ResponseException) {
          httpFailure(throwable.response, throwable, expectedCodes)
        } else {
          AppLogger.log(
            "Network exception error=${throwable.message}",
            throwable,
            logLevelFor(throwable),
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
        error = result.value?.error ?: ErrorCode.UNKNOWN,
        metadata = result.logLevel,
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
  // 401, 403, 404 and any expected codes are logged at WARNING; here the expected list is empty,
  // so only those three are.
  val isExpectedFailure: Boolean =
    httpResponse.isStatusIn(listOf(401, 403, 404).plus(expectedCodes))
  val logLevel: LogLevel =
    if (isExpectedFailure) LogLevel.WARNING else logLevelFor(firstException)
  val errorBody: String = httpResponse.bodyAsText()
  val errorMessage: String =
    "Network error code=" +
      "$statusCode, method= " +
      "$method, url=" +
      "$url" +
      ", errorBody=$errorBody"
  AppLogger.log(errorMessage, firstException, logLevel, HttpErrorDetails(method, statusCode, url, errorBody))
  val parsedError: Result<ErrorCode> =
    try {
      Result.success(
        Json(builderAction = JsonConfigurator(false)).decodeFromString(
          deserializer = ErrorCode.Companion.serializer(),
          string = httpResponse.bodyAsText(),
        )
      )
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
  return Failure(
    message = errorMessage,
    error = ErrorResult(code = statusCode, error = parsedError.getOrNull()),
  )
}
