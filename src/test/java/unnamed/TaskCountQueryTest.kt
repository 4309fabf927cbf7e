/*
 * Runs TaskCountQuery through the app's createApolloClient against a JDK HttpServer on a free
 * local port. The handler records each request body and answers a fixed count of 4. The test then
 * checks the count, the variables sent and the normalized cache.
 */
package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.apolloStore
import com.sun.net.httpserver.HttpServer
import com.telmelia.di.createApolloClient
import com.telmelia.di.createCacheFactory
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * TaskCount through the graph's client: its TaskFilter input goes out as MultiModeHandler.PARSER_ELEVEN
 * writes it (only the present fields), the count is read, and the store reads it back under the
 * filter argument.
 */
@RunWith(RobolectricTestRunner::class)
class TaskCountQueryTest {
    /**
     * Port 0 lets the system pick a free port, which is read back for the client's URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val http = HttpClient(CIO)
    private val client = createApolloClient(http, createCacheFactory(), "http://127.0.0.1:${server.address.port}/graphql")
    private val requests = CopyOnWriteArrayList<String>()

    /**
     * Stops the server and closes the Ktor client so neither outlives the test.
     */
    @After
    fun close() {
        server.stop(0)
        http.close()
    }

    @Test
    fun sendsThePresentFilterFieldsAndReadsTheCount() = runBlocking {
        server.createContext("/graphql") { exchange ->
            requests += exchange.requestBody.readBytes().decodeToString()
            val body = """{"data":{"tasks":{"totalCount":4}}}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Started only after the /graphql context is registered, so the first request already
        // finds the handler.
        server.start()
        // Only completed and linkedToConversation are Present, and every other field stays absent.
        val filter = TaskFilter(completed = Optional.Present(false), linkedToConversation = Optional.Present("CN1"))
        val query = TaskCountQuery(Optional.Present<TaskFilter?>(filter))

        assertEquals(4, client.query(query).execute().dataOrThrow().tasks.totalCount)
        // The request body is the failure message. Absent fields must not appear in the variables.
        assertTrue(requests.single(), requests.single().contains(""""variables":{"filter":{"completed":false,"linkedToConversation":"CN1"}}"""))
        // Read straight from the Apollo store, so this passes only if the response was cached
        // under the filter argument.
        assertEquals(4, client.apolloStore.readOperation(query).tasks.totalCount)
    }
}
