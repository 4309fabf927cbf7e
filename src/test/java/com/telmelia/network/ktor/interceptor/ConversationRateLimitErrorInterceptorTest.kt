package com.telmelia.network.ktor.interceptor

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.get
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A 429 whose error body the predicate accepts hands the body's helpUrl (the expiry) to the callback; nothing else does. */
@RunWith(RobolectricTestRunner::class)
class ConversationRateLimitErrorInterceptorTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private fun reply(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @Before
    fun start() {
        server.createContext("/limited") {
            reply(it, 429, """{"name":"ConversationRateLimitError","code":"RATE_LIMIT","helpUrl":"2026-12-15T10:00:00Z"}""")
        }
        server.createContext("/other") { reply(it, 429, """{"name":"OtherError","helpUrl":"x"}""") }
        server.createContext("/garbled") { reply(it, 429, "not json") }
        server.createContext("/ok") { reply(it, 200, """{"name":"ConversationRateLimitError","helpUrl":"y"}""") }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun onlyAnAcceptedRateLimitReplyReachesTheCallback() = runBlocking {
        val saved = mutableListOf<String>()
        val interceptor = ConversationRateLimitErrorInterceptor(
            predicate = { it?.name == "ConversationRateLimitError" },
            onRateLimited = { saved += it },
        )
        val client = HttpClient(CIO)
        client.plugin(HttpSend).intercept { request -> interceptor.intercept(this, request) }
        val base = "http://127.0.0.1:${server.address.port}"
        for (path in listOf("/limited", "/other", "/garbled", "/ok")) {
            client.get(base + path)
        }
        client.close()
        assertEquals(listOf("2026-12-15T10:00:00Z"), saved)
    }
}
