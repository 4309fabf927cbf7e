/*
 * Drives the dependency graph's session store and HTTP client against a local HttpServer. One test
 * stores tokens, sends a plain GET through the graph's client, and checks that it arrives with a
 * Bearer header built from the stored access token. The other stores tokens, runs the logout use
 * case, and checks that the store no longer holds a session. The stored session is cleared after
 * every test so the tests do not share tokens.
 */
package com.telmelia.di

import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.net.InetSocketAddress
import javax.crypto.KeyGenerator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.LogoutSuccess
import unnamed.RequestContext
import unnamed.SecretKeyHolder

/**
 * The graph's Ktor client sends the access token that the sign-in stored, and logging out clears
 * that stored session.
 */
@RunWith(RobolectricTestRunner::class)
class AuthSessionGraphTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val context = RequestContext("AuthSessionGraphTest")
    /**
     * Builds a SecretKeyHolder from a generator of fresh 256-bit AES keys; the first test passes
     * it as a coroutine context element to runBlocking.
     */
    private val keyHolder = SecretKeyHolder { KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() }

    @After
    fun stop() {
        server.stop(0)
        // Runs even when a test fails, so saved tokens never leak into the next test.
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
    }

    @Test
    fun aRequestThroughTheGraphsClientCarriesTheStoredAccessToken() = runBlocking(keyHolder) {
        val seen = mutableListOf<String?>()
        server.createContext("/v1/ping") { exchange ->
            seen += exchange.requestHeaders.getFirst("Authorization")
            val body = "pong".encodeToByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))

        val text = graph.httpClient().get("http://127.0.0.1:${server.address.port}/v1/ping").bodyAsText()

        assertEquals("pong", text)
        // Exactly one request arrived, and its header is "Bearer " followed by the saved access
        // token access-1.
        assertEquals(listOf<String?>("Bearer access-1"), seen)
    }

    @Test
    fun logoutClearsTheStoredSession() = runBlocking {
        val store = graph.authenticationLocalDataSource()
        store.saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
        assertTrue(store.hasCredentials().first())

        // Logout runs through the graph's use case, not directly on the store, so the checks cover
        // what that use case clears.
        val result = graph.logoutUseCase().invoke()

        assertEquals(LogoutSuccess, result)
        assertFalse(store.hasCredentials().first())
        // Both the credentials flow and a direct session read must reflect the cleared state.
        assertNull(store.session(context))
    }
}
