/*
 * Posts feedback for an account through the locator's service and turns the service result into
 * either a Success or a Failure. Successes keep their value. HTTP failures, whether thrown as a
 * ResponseException or returned as an HttpErrorResult, go through the same steps: log the method,
 * status, URL and body, try to parse the body as ErrorCode2, then build a Failure that carries the
 * status code. Other exceptions are logged and wrapped without a status. At the end every
 * Failure's error payload is replaced by the parsed ErrorCode2 or ErrorCode2.DEFAULT.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.AccountServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AccountId
import unnamed.ErrorCode2
import unnamed.ErrorDetails
import unnamed.ErrorResult
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.FeedbackRequest
import unnamed.HttpErrorResult
import unnamed.JsonConfigurator
import unnamed.Logger3
import unnamed.ServiceLocator4
import unnamed.Success
import unnamed.SuccessResult
import unnamed.isStatusIn
import unnamed.logLevelFor
import unnamed.requestMethod
import unnamed.requestUrl

internal suspend fun AccountRemoteDataSourceImplPostFeedbackMeasureHttpRequest(locator: ServiceLocator4, request: FeedbackRequest, accountId: AccountId): Any {
  // The cast throws ClassCastException if the locator holds any other service type.
  val result = (locator.service as AccountServiceImpl).postFeedback(accountId.id, request)
  // Status codes logged as warnings in addition to 401, 403 and 404
  val extraWarningStatusCodes = emptyList<Int>()
  val measured = when (result) {
    is SuccessResult -> Success(value = result.value)
    is ExceptionResult -> {
      val cause = result.cause
      if (cause is ResponseException) {
        val response = cause.response
        val statusCode = response.status.value
        val method = response.requestMethod()
        val url = response.requestUrl()
        // Statuses 401, 403 and 404 are always logged as WARNING; any other status, such as 500,
        // takes the level derived from the cause.
        val logLevel = if (response.isStatusIn(listOf(401, 403, 404) + extraWarningStatusCodes)) LogLevel.WARNING else cause.logLevelFor()
        val errorBody = response.bodyAsText()
        val diagnosticMessage = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
        Logger3.logAtLevel(diagnosticMessage, cause, logLevel, ErrorDetails(method, statusCode, url, errorBody))
        val parseLogLevel = LogLevel.WARNING
        // Try to parse the error body; parsing failures are logged and yield no error payload
        val errorResponse = try {
          val body = response.bodyAsText()
          val json = Json(builderAction = JsonConfigurator(false))
          Result.success(json.decodeFromString<ErrorCode2>(body))
        } catch (e: TimeoutCancellationException) {
          Logger3.logCancellation(e)
          Result.failure(e)
        } catch (e: CancellationException) {
          Logger3.logCancellation(e)
          throw e
        } catch (e: Throwable) {
          Logger3.logAtLevel(cause = e, logLevel = parseLogLevel)
          Result.failure(e)
        }
        // The status code is kept even when parsing failed; in that case getOrNull gives a null
        // payload.
        Failure(message = diagnosticMessage, errorResponse = ErrorResult(statusCode, errorResponse.getOrNull()))
      } else {
        // Non-HTTP exceptions have no response, so they carry only the cause and its message, with
        // a null message turned into an empty string.
        Logger3.logAtLevel(message = "Network exception error=" + cause.message, cause = cause, logLevel = cause.logLevelFor())
        Failure(throwable = cause, message = cause.message ?: "")
      }
    }
    is HttpErrorResult -> {
      // Same handling as the ResponseException branch, except that the response and cause come
      // from the result instead of the exception.
      val response = result.response
      val cause = result.cause
      val statusCode = response.status.value
      val method = response.requestMethod()
      val url = response.requestUrl()
      val logLevel = if (response.isStatusIn(listOf(401, 403, 404) + extraWarningStatusCodes)) LogLevel.WARNING else cause.logLevelFor()
      val errorBody = response.bodyAsText()
      val diagnosticMessage = "Network error code=$statusCode, method= $method, url=$url, errorBody=$errorBody"
      Logger3.logAtLevel(diagnosticMessage, cause, logLevel, ErrorDetails(method, statusCode, url, errorBody))
      val parseLogLevel = LogLevel.WARNING
      // Try to parse the error body; parsing failures are logged and yield no error payload
      val errorResponse = try {
        val body = response.bodyAsText()
        val json = Json(builderAction = JsonConfigurator(false))
        Result.success(json.decodeFromString<ErrorCode2>(body))
      } catch (e: TimeoutCancellationException) {
        Logger3.logCancellation(e)
        Result.failure(e)
      } catch (e: CancellationException) {
        Logger3.logCancellation(e)
        throw e
      } catch (e: Throwable) {
        Logger3.logAtLevel(cause = e, logLevel = parseLogLevel)
        Result.failure(e)
      }
      Failure(message = diagnosticMessage, errorResponse = ErrorResult(statusCode, errorResponse.getOrNull()))
    }
  }
  return when (measured) {
    is Failure -> {
      // Replace the raw error payload with the parsed error body, or the default one
      val body = (measured.errorResponse as ErrorResult<ErrorCode2>?)?.errorResponse ?: ErrorCode2.DEFAULT
      Failure(measured.throwable, measured.message, body, measured.metadata)
    }
    is Success -> measured
  }
}
