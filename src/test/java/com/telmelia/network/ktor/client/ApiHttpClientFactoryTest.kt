package com.telmelia.network.ktor.client

import com.sun.net.httpserver.HttpServer
import com.telmelia.identity.auth.AuthManager
import com.telmelia.identity.workspace.crypto.EncryptedString
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AuthTokens
import unnamed.DeviceHeaders
import unnamed.SendInterceptor

/**
 * The API client: every send passes the given interceptors in list order (the first sees the
 * request first and the call last), and each request carries the device headers.
 */
class ApiHttpClientFactoryTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = mutableListOf<String>()

    @After
    fun stop() = server.stop(0)

    private inner class Recording(private val name: String) : SendInterceptor {
        override suspend fun intercept(sender: Sender, builder: HttpRequestBuilder): HttpClientCall {
            seen += "$name>"
            return sender.execute(builder).also { seen += "<$name" }
        }
    }

    @Test
    fun sendsThroughTheInterceptorsInOrderWithTheDeviceHeaders() = runBlocking {
        server.createContext("/v2/ping") { exchange ->
            seen += "server:" + exchange.requestHeaders.getFirst("x-op-device-id")
            val body = "pong".encodeToByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val auth = object : AuthManager {
            override fun getAccessToken(): Flow<EncryptedString?> = flowOf(null)
            override fun installAuthPlugin(config: AuthConfig) {}
            override fun isAuthenticated(): Flow<Boolean> = flowOf(false)
            override suspend fun refreshToken(workspaceId: String): AuthTokens? = null
        }
        val api = ApiHttpClientFactory.createApiHttpClient(
            CIO.create(), auth, DeviceHeaders("device-1"),
            listOf(Recording("first"), Recording("second")), LogLevel.NONE, 0,
        )

        val text = api.client.get("http://127.0.0.1:${server.address.port}/v2/ping").bodyAsText()

        assertEquals("pong", text)
        assertEquals(listOf("first>", "second>", "server:device-1", "<second", "<first"), seen)
        api.client.close()
    }
}
