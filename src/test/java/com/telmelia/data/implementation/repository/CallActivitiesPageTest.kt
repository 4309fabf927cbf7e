package com.telmelia.data.implementation.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.common.CallActivityFilter
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallFilters
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.Label
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.userDataStore

/**
 * A page of call activities is asked for with one server filter per selected call filter
 * (incoming calls, the selected labels; open and closed together as one conversation status), the
 * last 200 before the given activity, and its calls and voicemails are stored.
 */
@RunWith(RobolectricTestRunner::class)
class CallActivitiesPageTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build().also { putTestDatabase(it) }
    private val databaseProvider = DatabaseProvider(ContextHolder(ApplicationProvider.getApplicationContext()), DatabaseClearer())
    private val localDataSource = CommunicationLocalDataSourceImpl(
        ApplicationProvider.getApplicationContext<Context>().userDataStore,
        databaseProvider,
    )
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) {
        expectSuccess = true
        install(ContentNegotiation) { json() }
    }

    @After
    fun close() {
        server.stop(0)
        client.close()
        InMemoryCache.remove("db")
        database.close()
    }

    @Test
    fun aFilteredPageIsAskedForAndStored() = runBlocking {
        var requestBody = ""
        var requestPath = ""
        server.createContext("/v1/activity/calls") { exchange ->
            requestPath = "${exchange.requestMethod} ${exchange.requestURI.rawPath}"
            requestBody = exchange.requestBody.readBytes().decodeToString()
            val bytes = """{"calls":[${activity("AC1", "2026-12-01T10:00:00.000Z")}],
                "voicemails":[${activity("AC2", "2026-12-01T11:00:00.000Z")}],
                "pageInfo":{"startId":"AC1","endId":"AC2","prevId":"AC0","nextId":null}}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        val remote = CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base)
        val repository = CommunicationRepositoryImpl(remote, localDataSource, localDataSource, SyncLocalDataSourceImpl(databaseProvider), Clock.System, SupervisorCoroutineScope)
        val filters = CallFilters(
            setOf(CallActivityFilter.DIRECTION_INCOMING, CallActivityFilter.LABELS) + CallActivityFilter.defaultFilters,
            listOf(Label("LB1"), Label("LB2")),
        )

        val result = repository.fetchCallActivities(ServiceContext(ServiceContext.Operation.Flow, "test"), "PN1", filters, "AC9", 200)

        assertEquals("AC1", ((result as SuccessResult).value).pageInfo.startId)
        assertEquals("POST /v1/activity/calls", requestPath)
        val body = Json.parseToJsonElement(requestBody).jsonObject
        assertEquals("PN1", body["phoneNumberId"]!!.jsonPrimitive.content)
        val sent = (body["filters"] as kotlinx.serialization.json.JsonArray).map { it as JsonObject }
            .map { "${it["filter"]!!.jsonPrimitive.content} ${it["operator"]!!.jsonPrimitive.content} ${it["value"]}" }
        assertEquals(
            listOf(
                "call.direction is \"incoming\"",
                "conversation.status is all of [\"open\",\"closed\"]",
                "call.labels is all of [\"LB1\",\"LB2\"]",
            ),
            sent,
        )
        val paging = body["paging"]!!.jsonObject
        assertEquals("AC9", paging["cursorId"]!!.jsonPrimitive.content)
        assertEquals("200", paging["numBefore"]!!.jsonPrimitive.content)
        assertNotNull(database.activityDao().observeActivityById("AC1").first())
        assertNotNull(database.activityDao().observeActivityById("AC2").first())
    }

    private fun activity(id: String, createdAt: String) =
        """{"id":"$id","conversationId":"CN1","type":"call","status":"completed","to":"+15550001111","from":"+15550002222",
            "direction":"incoming","createdBy":"US1","createdAt":"$createdAt","updatedAt":"$createdAt","meta":null,"body":null,
            "sentAt":"$createdAt","enrichment":null,"reactions":[],"comments":null,"summarizationStatus":null,
            "callSummary":null,"callTranscript":null,"callStatus":null}"""
}
