/*
 * Builds the app's API Ktor client with AuthStore and OpenPhoneAuth over a temporary DataStore and
 * a Retrofit LoginApiService. Both point at a JDK HttpServer: /v1/ping accepts only "Bearer
 * access-2", and /refresh always returns the same token set with a status the test chooses. seen
 * records every Authorization header and refresh body in arrival order, so the tests check the
 * whole sequence of first try, refresh and retry. The stored session is read afterwards to see
 * whether it was replaced or cleared.
 */
package com.telmelia.identity.auth

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telmelia.network.LoginApiService
import com.telmelia.network.ktor.client.ApiHttpClientFactory
import com.telmelia.storage.android.datasource.AuthenticationLocalDataSourceImpl
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.io.File
import java.net.InetSocketAddress
import javax.crypto.KeyGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.DeviceHeaders
import unnamed.RequestContext
import unnamed.SecretKeyHolder

/**
 * A 401 makes the API client refresh the stored tokens through the sign-in service and send the
 * request again with the new access token; a refused refresh ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class OpenPhoneAuthTest {
    /**
     * Port 0 lets the system choose a free port; client() and the requests read it back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * SupervisorJob keeps one failing child from cancelling the scope the DataStore runs in; stop
     * cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val store = AuthenticationLocalDataSourceImpl(
        PreferenceDataStoreFactory.create(scope = scope) { File.createTempFile("auth", ".preferences_pb").also { it.delete() } },
        scope,
    )
    private val context = RequestContext("OpenPhoneAuthTest")
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    /**
     * Makes a new AES-256 key for every test instance. The tests pass the holder to runBlocking,
     * which puts it in the coroutine context of the test body.
     */
    private val keyHolder = SecretKeyHolder { KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() }
    /**
     * Nullable because getFirst returns null when a request has no Authorization header.
     */
    private val seen = mutableListOf<String?>()

    @After
    fun stop() {
        server.stop(0)
        scope.cancel()
    }

    /**
     * Headers must be sent before the body is written. The JDK server treats a length of 0, which
     * the empty 401 uses, as chunked encoding rather than no body.
     */
    private fun HttpExchange.respond(status: Int, text: String) {
        val body = text.encodeToByteArray()
        sendResponseHeaders(status, body.size.toLong())
        responseBody.use { it.write(body) }
    }

    private fun start(refreshStatus: Int) {
        server.createContext("/v1/ping") { exchange ->
            val authorization = exchange.requestHeaders.getFirst("Authorization")
            seen += authorization
            if (authorization == "Bearer access-2") {
                exchange.respond(200, "pong")
            } else {
                exchange.responseHeaders.add("WWW-Authenticate", "Bearer")
                exchange.respond(401, "")
            }
        }
        server.createContext("/refresh") { exchange ->
            seen += "refresh:" + exchange.requestBody.readBytes().decodeToString()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The token body is the same whatever the status, so the refused-refresh test differs
            // only by the status code.
            exchange.respond(
                refreshStatus,
                """{"id_token":"id-2","refresh_token":"refresh-2","access_token":"access-2","token_type":"Bearer"}""",
            )
        }
        server.start()
    }

    private fun client(): io.ktor.client.HttpClient {
        // Retrofit reaches the same server at its root, with kotlinx Json for bodies, so /refresh
        // is served by the context above.
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(LoginApiService::class.java)
        return ApiHttpClientFactory.createApiHttpClient(
            CIO.create(), AuthStore(store, api).also { it.auth = OpenPhoneAuth(graph.workspaceManager(), null, it, graph.postLogoutHandler()) },
            DeviceHeaders("device-1"), emptyList(), LogLevel.NONE, 0,
        ).client
    }

    @Test
    fun a401RefreshesTheStoredTokensAndRetriesWithTheNewAccessToken() = runBlocking(keyHolder) {
        start(refreshStatus = 200)
        store.saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))

        // A single get: the 401, the refresh and the retry all happen inside this call.
        val text = client().get("http://127.0.0.1:${server.address.port}/v1/ping").bodyAsText()

        assertEquals("pong", text)
        // The first try carries the old token, then the refresh sends the old refresh token, then
        // the retry carries the new access token.
        assertEquals(listOf("Bearer access-1", """refresh:{"refreshToken":"refresh-1"}""", "Bearer access-2"), seen)
        // The whole session is replaced by the refreshed tokens, while the user id stays u1.
        assertEquals(AuthSessionEntity("u1", "access-2", "id-2", "refresh-2"), store.session(context))
    }

    @Test
    fun aRefusedRefreshClearsTheSession() = runBlocking(keyHolder) {
        start(refreshStatus = 401)
        store.saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))

        // A refused refresh ends in a 401 that the client may return or throw as
        // ClientRequestException, and either way gives the status.
        val status = try {
            client().get("http://127.0.0.1:${server.address.port}/v1/ping").status.value
        } catch (e: ClientRequestException) {
            e.response.status.value
        }

        assertEquals(401, status)
        // The refused refresh must leave no stored session.
        assertNull(store.session(context))
    }
}
