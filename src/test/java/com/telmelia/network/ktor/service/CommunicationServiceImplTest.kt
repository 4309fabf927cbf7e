package com.telmelia.network.ktor.service

import com.sun.net.httpserver.HttpServer
import com.telmelia.network.api.model.response.communication.ConversationModificationResponse
import com.telmelia.network.api.model.response.communication.ConversationResponse
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.SuccessResult

/**
 * A page of the inbox: GET conversation with the phone number's filters, read into conversations;
 * marking one read: PUT conversation/{id}/markAsRead, answered with the changed conversation.
 */
class CommunicationServiceImplTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = mutableListOf<String>()

    @After
    fun stop() = server.stop(0)

    @Test
    fun fetchesAPageOfConversationsOfOnePhoneNumber() = runBlocking {
        server.createContext("/v1/conversation") { exchange ->
            seen += exchange.requestMethod
            seen += exchange.requestURI.rawQuery
            val body = """{"result":[{"id":"CN1","lastActivity":null,"lastActivityId":"AC1","lastActivityAt":"2026-12-01T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-01T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":2,"phoneNumber":"+15550001111","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}],
                "pageInfo":{"hasNextPage":false,"hasPreviousPage":false,"startId":"CN1","endId":"CN1"}}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { install(ContentNegotiation) { json() } }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val service = CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit))

        val result = service.getPhoneConversations("token-1", mapOf("phoneNumberId" to "PN1", "last" to "50"), false)

        val page = (result as SuccessResult<PaginatedResponse<ConversationResponse>>).value
        assertEquals(listOf("CN1"), page.result.map { it.id })
        assertEquals(2, page.result.single().unreadCount)
        assertEquals(listOf("GET", "includeDeleted=false&phoneNumberId=PN1&last=50"), seen)
        client.close()
    }

    @Test
    fun marksAConversationReadAndReadsTheChangedConversation() = runBlocking {
        server.createContext("/v1/conversation/") { exchange ->
            seen += exchange.requestMethod
            seen += exchange.requestURI.rawPath
            val body = """{"conversation":$CONVERSATION}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val client = HttpClient(CIO) { install(ContentNegotiation) { json() } }
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val service = CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit))

        val result = service.markConversationAsRead("token-1", "CN1")

        assertEquals("CN1", (result as SuccessResult<ConversationModificationResponse>).value.conversation.id)
        assertEquals(listOf("PUT", "/v1/conversation/CN1/markAsRead"), seen)
        client.close()
    }

    private companion object {
        const val CONVERSATION = """{"id":"CN1","lastActivity":null,"lastActivityId":"AC1","lastActivityAt":"2026-12-01T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-01T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+15550001111","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}"""
    }
}
