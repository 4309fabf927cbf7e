/*
 * Decodes an error response body into an ErrorCode, or returns null when the body cannot be read
 * or parsed. A timeout also yields null, while any other cancellation is logged and rethrown so
 * the coroutine still stops.
 */
package com.telmelia.network.ktor.response

import com.telmelia.logging.logger.LogLevel
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.ErrorCode

suspend fun HttpResponse.parseError(): ErrorCode? {
    val defaultLevel: LogLevel
    defaultLevel = LogLevel.WARNING
    try {
        val body = bodyAsText()
        val json = Json(from = Json.Default) { ignoreUnknownKeys = true }
        val errorCode = json.decodeFromString(ErrorCode.serializer(), body)
        return errorCode
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a subclass of CancellationException, so this catch must
        // come first for a timeout to end in null rather than a rethrow.
        AppLogger.logWarningException(e)
        return null
    } catch (e: CancellationException) {
        AppLogger.logWarningException(e)
        throw e
    } catch (th: Throwable) {
        AppLogger.logAtLevel(null, th, defaultLevel)
        return null
    }
}
