/*
 * Runs ConversationMutation against a JDK HttpServer on a free loopback port, through a real
 * Apollo client built by createApolloClient over a CIO Ktor client. Each test installs one canned
 * GraphQL reply with a server-side error union, executes the operation through executeOperation,
 * and checks both the UnexpectedError text in the failed result and the requests the server
 * recorded.
 */
package com.telmelia.featurev2.conversation.data

import com.sun.net.httpserver.HttpServer
import com.telmelia.di.createApolloClient
import com.telmelia.di.createCacheFactory
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.operation.executeOperation
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConversationParams3
import unnamed.ConversationPhoneParams3
import unnamed.ConversationRenameParams

/** The conversation operations' answers: each error branch of the server's reply fails the operation with its own text. */
@RunWith(RobolectricTestRunner::class)
class ConversationMutationTest {
    /**
     * Port 0 lets the OS pick a free port; the bound port is read back for the client URL on the
     * next lines.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val http = HttpClient(CIO)
    private val client = createApolloClient(http, createCacheFactory(), "http://127.0.0.1:${server.address.port}/graphql")
    /**
     * Requests are appended in arrival order; the tests run their calls one after another, so the
     * index matches call order.
     */
    private val requests = mutableListOf<String>()

    @After
    fun close() {
        server.stop(0)
        http.close()
    }

    /**
     * Registers the handler and starts the server, so it should be called once per test, before
     * any operation runs.
     */
    private fun answer(data: (String) -> String) {
        server.createContext("/graphql") { exchange ->
            val request = exchange.requestBody.readBytes().decodeToString()
            requests += request
            val body = data(request).encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the encoded byte count, which matters if a body ever holds non-ASCII
            // text.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @Test
    fun markingAMissingConversationDoneFailsNamingIt() = runBlocking {
        answer { """{"data":{"conversationMarkAsDone":{"__typename":"ConversationNotFoundError","conversationId":"CN1"}}}""" }
        // The not-found branch turns its conversationId into the message "Conversation not found:
        // CN1".
        val result = executeOperation(ConversationMutation(client, this, 1), ConversationParams3("CN1"))
        assertEquals(UnexpectedError("Conversation not found: CN1"), result.exceptionOrNull())
        assertTrue(requests.toString(), requests.single().contains(""""operationName":"MarkConversationAsDone""""))
    }

    @Test
    fun aBlockOrRenameTheServerRefusesFailsWithTheServersReason() = runBlocking {
        // Replies by operation name in the body: a block request gets the blocklist error, and
        // anything else gets the rename error.
        answer { request ->
            if ("BlockCallNumber" in request) """{"data":{"phoneNumberBlock":{"__typename":"BlocklistUnexpectedError","reason":"already blocked"}}}"""
            else """{"data":{"conversationUpdateName":{"__typename":"UnexpectedError","reason":"name too long"}}}"""
        }
        val block = executeOperation(ConversationMutation(client, this, 0), ConversationPhoneParams3("CN1", "+15550001111"))
        assertEquals(UnexpectedError("already blocked"), block.exceptionOrNull())
        val rename = executeOperation(ConversationMutation(client, this, 3), ConversationRenameParams("CN1", "Ada"))
        assertEquals(UnexpectedError("name too long"), rename.exceptionOrNull())
        // requests[0] is the block call and requests[1] the rename, so each variable is checked
        // against its own request.
        assertTrue(requests.toString(), """"phoneNumber":"+15550001111"""" in requests[0] && """"name":"Ada"""" in requests[1])
    }
}
