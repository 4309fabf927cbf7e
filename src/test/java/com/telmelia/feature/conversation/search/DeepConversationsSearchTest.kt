package com.telmelia.feature.conversation.search

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.CommunicationServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityId
import unnamed.ConversationEntity
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.InMemoryCache
import unnamed.PhoneNumberFilter
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.SupervisorCoroutineScope
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/** Job 10's deep search: the server's hits over the stored conversations. */
@RunWith(RobolectricTestRunner::class)
class DeepConversationsSearchTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json() } }

    @After
    fun close() {
        server.stop(0)
        client.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun hit(activity: String, conversation: String) = """{"_id":"$activity","_score":1.0,"_type":null,"sort":[1.0],"highlight":{"body":["<em>lunch</em>"]},
        "_source":{"activityId":"$activity","userId":"u1","conversationId":"$conversation","sourceId":"s","createdAt":"2024-05-01T10:00:00Z",
        "updatedAt":"2024-05-01T10:00:00Z","type":"message","direction":"incoming","from":"+15550002222","to":"+15550001111",
        "body":"lunch at noon","phoneNumber":"+15550001111","phoneNumberId":"pn1","directNumberId":null,"orgId":"o1"}}"""

    @Test
    fun keepsTheStoredConversationsOfNewHits() {
        var query: String? = null
        server.createContext("/v1/conversation/search") { exchange ->
            query = exchange.requestURI.rawQuery
            val body = """{"took":1,"hits":{"total":{"value":3,"relation":"eq"},"hits":[${hit("AC1", "c1")},${hit("AC2", "c1")},${hit("AC3", "c9")}]}}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // pn1 is the user's number: the start-up deletes the stored conversations of any other number.
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build().also { putUserPhoneNumbers(it, "u1", "pn1") })
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build()
        val local = graph.communicationLocalDataSource() as CommunicationLocalDataSourceImpl
        AppComponent::class.java.getDeclaredField("communicationRepository").apply { isAccessible = true }.set(graph,
            CommunicationRepositoryImpl(CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base),
                local, local, graph.syncLocalDataSource(), Clock.System, SupervisorCoroutineScope))
        val context = ServiceContext(ServiceContext.Operation.Action, "test")
        val result = runBlocking {
            local.upsertConversations(context, listOf(ConversationEntity("c1", "AC0", "2024-04-01T00:00:00Z", null, "2024-01-01T00:00:00Z",
                "2024-01-01T00:00:00Z", null, null, emptyMap(), 0, "u1", "pn1", null, null, "+15550002222", "Ann", false, false)))
            graph.deepConversationsSearchUseCase().invokeWithDefaults(PhoneNumberFilter("lunch", "pn1", arrayListOf(ActivityId("AC1"))), context)
        }
        // AC1 was already shown and c9 is not stored: only AC2's conversation comes back, at AC2.
        check(result is SuccessResult) { result.toString() }
        val conversations = (result as SuccessResult).value
        check(conversations.map { it.id to it.lastActivityId } == listOf("c1" to "AC2")) { conversations.toString() }
        check(query == "q=lunch&phoneNumberIds=pn1") { query.toString() }
    }
}
