/*
 * Builds the client with createApolloClient and createCacheFactory over a Ktor CIO engine, aimed
 * at a local HTTP server. Each test installs one fixed JSON answer, runs one mutation, and checks
 * both the single recorded request body and the parsed union result. The first test also reads the
 * result back from the client's normalized store.
 */
package unnamed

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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Conversation mutations through the graph's client: their variables go out in the request, the
 * answer's union branch is read by __typename, and the cache stores it under the field's argument.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationMutationsTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val http = HttpClient(CIO)
    /**
     * The server is bound when it is created, so its port is known here even though start only
     * happens in answer.
     */
    private val client = createApolloClient(http, createCacheFactory(), "http://127.0.0.1:${server.address.port}/graphql")
    /**
     * The handler adds to this list on the server's thread while the test thread reads it, hence a
     * thread-safe list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun close() {
        server.stop(0)
        http.close()
    }

    /**
     * Called once per test, before the mutation runs, because it also starts the server.
     */
    private fun answer(data: String) {
        server.createContext("/graphql") { exchange ->
            requests += exchange.requestBody.readBytes().decodeToString()
            val body = data.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @Test
    fun sendsTheConversationAndReadsTheLimitBranch() = runBlocking {
        answer("""{"data":{"conversationPin":{"__typename":"PinLimitExceededError","limit":3}}}""")
        val pin = client.mutation(PinConversationMutation("CN1")).execute().dataOrThrow().conversationPin
        // single also requires that exactly one request went out. Passing it as the message prints
        // the whole body if the check fails.
        assertTrue(requests.single(), requests.single().contains(""""variables":{"conversationId":"CN1"}"""))
        assertEquals("PinLimitExceededError", pin.__typename)
        // Only the fragment matching __typename PinLimitExceededError is filled, here with limit
        // 3. The success fragment stays null.
        assertEquals(3, pin.onPinLimitExceededError!!.limit)
        assertNull(pin.onConversationPinSuccess)

        // the store reads the answer back through the compiled selections and their argument
        assertEquals(pin, client.apolloStore.readOperation(PinConversationMutation("CN1")).conversationPin)
    }

    @Test
    fun sendsTheBulkIdsAsAListAndReadsTheInputError() = runBlocking {
        answer("""{"data":{"conversationMarkAsUndoneBulk":{"__typename":"ConversationMarkAsUndoneBulkInputError","inputErrorReason":"too many"}}}""")
        val result = client.mutation(MarkConversationsAsUndoneBulkMutation(listOf("CN1", "CN2"))).execute().dataOrThrow()
        // The list variable is written out as a JSON array of ids.
        assertTrue(requests.single(), requests.single().contains(""""variables":{"conversationIds":["CN1","CN2"]}"""))
        assertEquals("too many", result.conversationMarkAsUndoneBulk.onConversationMarkAsUndoneBulkInputError!!.inputErrorReason)
        // Only the branch named by __typename is set, so the UnexpectedError fragment is null.
        assertNull(result.conversationMarkAsUndoneBulk.onUnexpectedError)
    }
}
