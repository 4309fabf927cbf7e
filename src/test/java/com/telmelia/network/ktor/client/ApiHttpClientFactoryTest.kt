/*
 * Builds the client with the CIO engine, the graph's auth store, a fixed device id and two
 * recording interceptors, then sends one GET to a path the local server answers. Both interceptors
 * and the server handler append to the shared seen list. Each interceptor logs on the way in with
 * the device header it sees, and again on the way out after the inner call returns, so the final
 * order of the list shows how the calls nest.
 */
package com.telmelia.network.ktor.client

import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ApiPathBuilder
import unnamed.DeviceHeaders
import unnamed.LocalHostServer
import unnamed.SendInterceptor

/**
 * The API client, with the program's session (the graph's AuthManager): every send passes the
 * given interceptors in list order (the first sees the request first and the call last), and each
 * request they send on carries the device headers.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ApiHttpClientFactoryTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val seen = mutableListOf<String>()

    @After
    fun stop() = server.close()

    /**
     * Inner so it can append to the test's seen list; the name marks which interceptor logged each
     * entry.
     */
    private inner class Recording(private val name: String) : SendInterceptor {
        override suspend fun intercept(sender: Sender, builder: HttpRequestBuilder): HttpClientCall {
            // Reads the device header before sending on, so each entry shows whether the header
            // was already set when this interceptor ran.
            seen += "$name>" + builder.headers["x-op-device-id"]
            // The return is logged only after the inner call completes, which puts the later
            // interceptor's and the server's entries before it.
            return sender.execute(builder).also { seen += "<$name" }
        }
    }

    @Test
    fun sendsThroughTheInterceptorsInOrderWithTheDeviceHeaders() = runBlocking {
        // The handler's path begins with the account host, matching the URL that goes through
        // ApiPathBuilder.local below.
        server.answer("/account.service.example/v2/ping") {
            seen += "server"
            200 to "\"pong\""
        }
        val api = ApiHttpClientFactory.createApiHttpClient(
            CIO.create(), graph.openPhoneAuth().authStore, DeviceHeaders("device-1"),
            listOf(Recording("first"), Recording("second")), LogLevel.NONE, 0,
        )

        val text = api.client.get(ApiPathBuilder.local("https://account.service.example/v2/ping")).bodyAsText()

        assertEquals("\"pong\"", text)
        // Expected nesting: first enters, second enters, the server answers, second returns, first
        // returns.
        assertEquals(listOf("first>device-1", "second>device-1", "server", "<second", "<first"), seen)
        // Closing the client releases the CIO engine before stop closes the server.
        api.client.close()
    }
}
