package com.telmelia.di

import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.cache.normalized.api.CacheHeaders
import com.apollographql.apollo.cache.normalized.api.Record
import com.apollographql.apollo.cache.normalized.apolloStore
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.graphql.api.type.VoiceDevicePlatform
import com.telmelia.voice.pushtoken.data.StaleVoicePushTokenQuery
import unnamed.StaleTokensParams
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.VoicePushToken

/**
 * The graph's GraphQL client: its calls go over the program's Ktor client (with the device
 * headers), and the logout's cache cleaner empties its normalized cache.
 */
@RunWith(RobolectricTestRunner::class)
class ApolloClientGraphTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun close() = server.stop(0)

    @Test
    fun queriesGoOverTheProgramHttpClientWithTheDeviceHeaders() = runBlocking {
        val deviceIds = mutableListOf<String?>()
        server.createContext("/graphql") { exchange ->
            deviceIds += exchange.requestHeaders.getFirst("x-op-device-id")
            val body = """{"data":{"voicePushTokensStaleMobile":[{"id":"r0","token":"tok-old"}]}}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val client = createApolloClient(graph.httpClient(), createCacheFactory(), "http://127.0.0.1:${server.address.port}/graphql")

        val stale = StaleVoicePushTokenQuery(client).queryStaleTokens(StaleTokensParams("tok-new", VoiceDevicePlatform.ANDROID))

        assertEquals(setOf(VoicePushToken("r0", "tok-old")), stale.getOrThrow())
        assertEquals(listOf(graph.deviceId()), deviceIds)
    }

    @Test
    fun cacheCleanerEmptiesTheClientCache() = runBlocking {
        val store = graph.apolloClient().apolloStore
        store.accessCache { it.merge(Record("User:1", mapOf("name" to "Ann")), CacheHeaders.NONE) }

        graph.graphQLCacheCleaner().clearCache()

        assertNull(store.accessCache { it.loadRecord("User:1", CacheHeaders.NONE) })
    }
}
