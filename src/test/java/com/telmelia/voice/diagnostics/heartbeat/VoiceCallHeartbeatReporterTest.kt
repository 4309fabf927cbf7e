/*
 * Runs the reporter against a local HTTP server that answers the /graphql path. The server's
 * handler records each request body and returns UnexpectedError for the first request and success
 * for every later one. Because of that, the request count after report returns equals the number
 * of attempts the reporter made.
 */
package com.telmelia.voice.diagnostics.heartbeat

import com.apollographql.apollo.ApolloClient
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A heartbeat the server answers with UnexpectedError is sent again, and sending stops once the
 * server accepts it.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceCallHeartbeatReporterTest {
    /**
     * Port 0 lets the system pick a free port. The port is read back from server.address when the
     * client URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    @After
    fun close() = server.stop(0)

    @Test
    fun retriesUntilDelivered() = runBlocking {
        server.createContext("/graphql") { exchange ->
            requests += exchange.requestBody.readBytes().decodeToString()
            // requests.size already includes the request being answered. The first call therefore
            // sees 1 and gets the error, while the second sees 2 and succeeds.
            val result = if (requests.size < 2) {
                """{"__typename":"UnexpectedError","reason":"busy"}"""
            } else {
                """{"__typename":"VoiceCallHeartbeatMobileSuccess","callSid":"CA1","deviceId":"dev-1"}"""
            }
            // Both answers are wrapped under data.voiceCallHeartbeatMobile, and __typename decides
            // which union branch the client reads.
            val body = """{"data":{"voiceCallHeartbeatMobile":$result}}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val client = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
        // SupervisorJob keeps one failed child coroutine from cancelling the scope that the
        // reporter's operation runs in.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        // The request count is checked right after report returns, with no waiting. The test
        // therefore relies on report finishing its retries before it returns.
        VoiceCallHeartbeatReporter(ReportVoiceCallHeartbeat(client, scope)).report("CA1", "dev-1")

        // Exactly two requests: one rejected and one accepted, with nothing sent after success.
        assertEquals(2, requests.size)
        assertTrue(requests[0].contains(""""input":{"callSid":"CA1","deviceId":"dev-1"}"""))
        client.close()
    }
}
