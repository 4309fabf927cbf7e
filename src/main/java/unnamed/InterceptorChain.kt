package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder

/**
 * The interceptors a client's sends pass through, in list order: the first sees the request first
 * and the call last; the last one's sender is the client's own.
 */
class InterceptorChain(private val interceptors: List<SendInterceptor>) {

    suspend fun proceed(sender: Sender, builder: HttpRequestBuilder): HttpClientCall =
        proceedFrom(0, sender, builder)

    private suspend fun proceedFrom(index: Int, sender: Sender, builder: HttpRequestBuilder): HttpClientCall {
        if (index == interceptors.size) {
            return sender.execute(builder)
        }
        val next = object : Sender {
            override suspend fun execute(requestBuilder: HttpRequestBuilder): HttpClientCall =
                proceedFrom(index + 1, sender, requestBuilder)
        }
        return interceptors[index].intercept(next, builder)
    }
}
