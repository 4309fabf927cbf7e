package com.telmelia.network.ktor.datasource

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.ExceptionResult
import unnamed.Failure
import unnamed.requestMethod
import unnamed.requestUrl

/** The exception the service call ended with. */
internal val ExceptionResult.throwable: Throwable get() = cause

/** The payload a failure carries (for an HTTP error, its status code and decoded body). */
internal val Failure.data: Any? get() = value

/** The level the failure is logged at. */
internal val Failure.details: LogLevel get() = logLevel

/** The method of the request that this response answers. */
internal val HttpResponse.requestMethod: HttpMethod get() = requestMethod()

/** The full URL of the request that this response answers. */
internal val HttpResponse.requestUrl: String get() = requestUrl()

/** Logs [message] with [throwable] at [level]. */
internal fun AppLogger.logException(message: String?, throwable: Throwable, level: LogLevel) =
    logAtLevel(message, throwable, level)

/** The body used when a failed request's error body is missing or could not be read. */
internal val ErrorCode.Companion.EMPTY: ErrorCode get() = ErrorCode.UNKNOWN
