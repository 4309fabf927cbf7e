/*
 * Passes each request on to the next sender and, when the response is 429 Too Many Requests and
 * its parsed error satisfies the predicate, logs it and hands the error's help URL to the
 * onRateLimited callback. The call is returned unchanged in every case.
 */
package com.telmelia.network.ktor.interceptor

import com.telmelia.network.ktor.response.parseError
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import unnamed.AppLogger
import unnamed.ErrorCode
import unnamed.SendInterceptor

class ConversationRateLimitErrorInterceptor(
    private val predicate: (ErrorCode?) -> Boolean,
    private val onRateLimited: suspend (String) -> Unit,
) : SendInterceptor {
    override suspend fun intercept(sender: Sender, builder: HttpRequestBuilder): HttpClientCall {
        val call = sender.execute(builder)

        if (call.response.status == HttpStatusCode.TooManyRequests) {
            val info = call.response.parseError()
            if (predicate(info)) {
                AppLogger.logDebug("Conversation rate limit error, saving expires date")

                // If the error body or its help URL is missing, an empty string is passed instead
                // of skipping the callback.
                onRateLimited(info?.helpUrl.orEmpty())
            }
        }

        return call
    }
}
