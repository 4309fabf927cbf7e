package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder

/**
 * A step of Ktor's HttpSend pipeline: receives each outgoing request with the [Sender] that runs
 * it, and returns the call (usually `sender.execute(builder)`, looked at or changed on the way).
 */
interface SendInterceptor {
    suspend fun intercept(sender: Sender, builder: HttpRequestBuilder): HttpClientCall
}
