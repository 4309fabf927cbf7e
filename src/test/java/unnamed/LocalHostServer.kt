package unnamed

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A server on this machine that the program's hosts point at: made before the Application starts
 * (a test class with LazyApplication), it sets ApiPathBuilder.LOCAL_HOST_PROPERTY, so the graph's
 * services reach it through the graph's own HTTP client, each at "/<host>/<path>"
 * (for example "/account.service.example/v2/account"). Paths no answer is given for get 404.
 */
class LocalHostServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Each request as "METHOD /path?query body". */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    /** Each request's headers, in the order of [requests]. */
    val requestHeaders: MutableList<Headers> = CopyOnWriteArrayList()

    init {
        System.setProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY, "127.0.0.1:${server.address.port}")
        answer("/", 404, "")
        server.start()
    }

    /** Answers every request whose path starts with [path] with [status] and the JSON [body]. */
    fun answer(path: String, status: Int, body: String) = answer(path) { status to body }

    /** Answers every request whose path starts with [path] with the status and JSON body that [answer] gives for the request (as in [requests]). */
    fun answer(path: String, answer: (request: String) -> Pair<Int, String>) {
        runCatching { server.removeContext(path) }
        server.createContext(path) { exchange -> reply(exchange, answer) }
    }

    private fun reply(exchange: HttpExchange, answer: (request: String) -> Pair<Int, String>) {
        val request = "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}"
        synchronized(requests) {
            requestHeaders += exchange.requestHeaders
            requests += request
        }
        val (status, body) = answer(request)
        exchange.responseHeaders.add("Content-Type", "application/json")
        val bytes = body.encodeToByteArray()
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() {
        server.stop(0)
        System.clearProperty(ApiPathBuilder.LOCAL_HOST_PROPERTY)
    }
}
