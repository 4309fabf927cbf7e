/*
 * Builds VoicePushTokenRepository from three VoicePushTokenOperation instances and a stale-token
 * query, all sharing one Apollo client aimed at a local HTTP server. The server picks its reply by
 * which operation name appears in the request body. Every other request gets whatever
 * unregisterAnswer holds at that moment, so the test switches that field between its two
 * confirmation calls. Every request body is recorded in order for the assertions on the sent
 * input.
 */
package com.telmelia.voice.pushtoken.data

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
import unnamed.VoicePushToken

/**
 * Registering the device's token sends the device id, platform and token, then gives the other
 * tokens the server still holds for the device (never the one just registered); confirming an
 * unregister fails while the server reports the registration still active and passes once it
 * reports it gone.
 */
@RunWith(RobolectricTestRunner::class)
class VoicePushTokenRepositoryTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Written on the server's handler thread and read by the test after each repository call has
     * returned.
     */
    private val requests = mutableListOf<String>()
    /**
     * Read on every request that names neither register nor stale. The test sets it before each
     * confirmUnregistered call.
     */
    private var unregisterAnswer = ""

    @After
    fun close() = server.stop(0)

    /**
     * The operation name is matched as a substring of the raw request body.
     */
    private fun answer(body: String): String = when {
        "VoicePushTokenRegisterMobile" in body ->
            """{"data":{"voicePushTokenRegisterMobile":{"__typename":"VoicePushTokenRegisterMobileSuccess","id":"r1","deviceId":"dev-1","createdAt":"2026-12-15T10:00:00Z"}}}"""
        "VoicePushTokensStaleMobile" in body ->
            """{"data":{"voicePushTokensStaleMobile":[{"id":"r1","token":"tok-new"},{"id":"r0","token":"tok-old"}]}}"""
        else -> unregisterAnswer
    }

    @Test
    fun registersAndConfirmsStaleTokens() = runBlocking {
        server.createContext("/graphql") { exchange ->
            val request = exchange.requestBody.readBytes().decodeToString()
            requests += request
            val body = answer(request).encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val client = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // The device id dev-1 given here is expected in the input of both the register and stale
        // requests.
        val repository = VoicePushTokenRepository(
            VoicePushTokenOperation(client, scope, 2),
            StaleVoicePushTokenQuery(client),
            VoicePushTokenOperation(client, scope, 0),
            VoicePushTokenOperation(client, scope, 1),
            "dev-1",
        )

        // The server lists r1/tok-new and r0/tok-old. The entry for the token just registered is
        // left out, so only r0/tok-old comes back.
        assertEquals(listOf(VoicePushToken("r0", "tok-old")), repository.registerAndFetchStaleTokens(VoicePlatform.ANDROID, "tok-new"))
        // The first recorded request is the register mutation, so registration goes out before the
        // stale query.
        assertTrue(requests[0].contains(""""input":{"deviceId":"dev-1","mobilePlatform":"ANDROID","token":"tok-new"}"""))
        // single also requires that exactly one stale query was sent. Its input carries the device
        // and platform but no token.
        assertTrue(requests.single { "VoicePushTokensStaleMobile" in it }.contains(""""input":{"deviceId":"dev-1","mobilePlatform":"ANDROID"}"""))

        unregisterAnswer = """{"data":{"voicePushTokenUnregisterMobile":{"__typename":"VoicePushTokenStillActiveError","id":"r0","reason":"in use"}}}"""
        // runCatching keeps the thrown exception. Comparing it with RegistrationStillActive("r0",
        // "in use") checks both the id and the server's reason, not just the type.
        val refused = runCatching { repository.confirmUnregistered("r0") }.exceptionOrNull()
        assertEquals(RegistrationStillActive("r0", "in use"), refused)
        assertTrue(requests.last().contains(""""input":{"id":"r0"}"""))

        unregisterAnswer = """{"data":{"voicePushTokenUnregisterMobile":{"__typename":"VoicePushTokenNotFoundError","id":"r0"}}}"""
        // A NotFoundError answer counts as confirmed: the call returns normally, and any exception
        // here would fail the test.
        repository.confirmUnregistered("r0")
        client.close()
    }
}
