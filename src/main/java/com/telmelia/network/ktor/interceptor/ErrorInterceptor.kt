/*
 * Passes each request on to the next sender and, when the response is 403 Forbidden and its parsed
 * error satisfies the predicate, logs a warning and posts a UserBlockedEvent to the global event
 * channel. The call is returned unchanged in every case.
 */
package com.telmelia.network.ktor.interceptor

import com.telmelia.network.ktor.response.parseError
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.GlobalEvents
import unnamed.SendInterceptor
import unnamed.UserBlockedEvent

class ErrorInterceptor(
    private val predicate: (ErrorCode?) -> Boolean,
) : SendInterceptor {
    override suspend fun intercept(sender: Sender, builder: HttpRequestBuilder): HttpClientCall {
        val call = sender.execute(builder)

        if (call.response.status == HttpStatusCode.Forbidden) {
            val info = call.response.parseError()
            if (predicate(info)) {
                AppLogger.logWarning("Request failed because user has been blocked.")

                // trySend does not suspend, so a full or closed channel drops the event rather
                // than delaying the response.
                GlobalEvents.eventChannel.trySend(UserBlockedEvent(status = true))
            }
        }

        return call
    }
}
