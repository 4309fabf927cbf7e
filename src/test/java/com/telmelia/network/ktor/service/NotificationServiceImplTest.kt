package com.telmelia.network.ktor.service

import com.sun.net.httpserver.HttpServer
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.RegisterDeviceRequest
import unnamed.SuccessResult

/** Registering the device for push posts its token to device/register with the access token as Authorization. */
class NotificationServiceImplTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = mutableListOf<String>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun postsTheRegistrationAndReadsAnEmptyReply() = runBlocking {
        server.createContext("/v1/device/register") { exchange ->
            seen += exchange.requestMethod
            seen += exchange.requestHeaders.getFirst("Authorization")
            seen += exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) {
            install(ContentNegotiation) { json() }
            defaultRequest { contentType(ContentType.Application.Json) }
        }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val service = NotificationServiceImpl(base, client, KtorfitConverterHelper(ktorfit))

        val result = service.register(
            authToken = "token-1",
            request = RegisterDeviceRequest("push-1", "Pixel", "14", "4.2.125", "android", 3),
        )

        assertEquals(SuccessResult(Unit), result)
        assertEquals("POST", seen[0])
        assertEquals("token-1", seen[1])
        assertEquals(
            """{"token":"push-1","deviceModel":"Pixel","deviceOs":"14","appVersion":"4.2.125","deviceType":"android","pushVersion":3}""",
            seen[2]
        )
        client.close()
    }
}
