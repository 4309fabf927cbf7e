/*
 * Deletes a conversation through the communication service and turns the network outcome into a
 * UseCaseResult whose failures carry an ErrorCode. deleteConversationMeasured calls
 * runDeleteConversation, which maps success directly. Both HTTP failure shapes, a
 * ResponseException or an HttpResponseFailure, go into httpErrorResult. httpErrorResult logs the
 * status, method, URL and body, then lets decodeErrorBody parse the body as an ErrorCode and wraps
 * it with the status in an ErrorResult. Non-HTTP exceptions are logged and returned without an
 * ErrorResult, so the outer function gives them ErrorCode.UNKNOWN.
 */
package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CommunicationDataSource
import unnamed.ErrorCode
import unnamed.ErrorResult
import unnamed.NetworkErrorDetails
import unnamed.NetworkResult
import unnamed.ServiceContext
import unnamed.UseCaseResult
import unnamed.logLevelFor

public suspend fun deleteConversationMeasured(
      context: ServiceContext,
      dataSource: CommunicationDataSource,
      conversationId: String,
  ): UseCaseResult =
      when (val result = runDeleteConversation(context, dataSource, conversationId)) {
        is UseCaseResult.Failure -> {
          // Pulls the decoded ErrorCode out of the ErrorResult. For example, a 404 whose body
          // parsed to a code keeps that code, while a failure with no value or a null body becomes
          // ErrorCode.UNKNOWN.
          val errorCode = ((result.value as ErrorResult?)?.body as ErrorCode?) ?: ErrorCode.UNKNOWN
          UseCaseResult.Failure(result.throwable, result.message, errorCode, result.metadata)
        }
        is UseCaseResult.Success -> result
      }

private suspend fun runDeleteConversation(
      context: ServiceContext,
      dataSource: CommunicationDataSource,
      conversationId: String,
  ): UseCaseResult {
    // The data source's api must be a CommunicationServiceImpl; any other implementation makes
    // this cast throw ClassCastException.
    val api = dataSource.api as CommunicationServiceImpl
    return when (val networkResult = api.deleteConversation(context.id, conversationId)) {
      is NetworkResult.Success -> UseCaseResult.Success(networkResult.value)
      is NetworkResult.Failure -> {
        val error = networkResult.error
        if (error !is ResponseException) {
          AppLogger.logWithLevel(
            "Network exception error=${error.message}",
            error,
            logLevelFor(error),
          )
          // A missing exception message becomes an empty string, and no ErrorResult value is
          // attached.
          UseCaseResult.Failure(error, error.message ?: "")
        } else {
          httpErrorResult(error.response, error)
        }
      }
      is NetworkResult.HttpResponseFailure ->
        httpErrorResult(networkResult.response, networkResult.throwable)
    }
}

private suspend fun httpErrorResult(response: HttpResponse, error: Throwable): UseCaseResult {
    val httpCode = response.status.value
    val method = response.request.method
    val url = response.request.url.toString()
    // Expected client errors are only logged as warnings
    val logLevel = if (httpCode in listOf(401, 403, 404)) {
      LogLevel.WARNING
    } else {
      logLevelFor(error)
    }

    val errorBody = response.bodyAsText()
    val log = "Network error code=$httpCode" +
        ", method= $method" +
        ", url=$url" +
        ", errorBody=$errorBody"
    AppLogger.logWithLevel(log, error, logLevel, NetworkErrorDetails(method, httpCode, url, errorBody))
    // A body that fails to decode is logged at WARNING and yields a null ErrorCode instead of an
    // exception.
    val body = decodeErrorBody(response, LogLevel.WARNING)
    return UseCaseResult.Failure(
        value = ErrorResult(httpCode, body),
        message = log,
    )
}

private suspend fun decodeErrorBody(response: HttpResponse, errorLevel: LogLevel): ErrorCode? {
    try {
            val responseBody = response.bodyAsText()
            val body = Json {
                ignoreUnknownKeys = true
            }.decodeFromString<ErrorCode>(responseBody)

            return body
        } catch (ex: TimeoutCancellationException) {
            AppLogger.logAsWarning(ex)
        } catch (ex: CancellationException) {
            AppLogger.logAsWarning(ex)
            throw ex
        } catch (ex: Throwable) {
            AppLogger.logWithLevel(throwable = ex, level = errorLevel)
        }
    return null
}
