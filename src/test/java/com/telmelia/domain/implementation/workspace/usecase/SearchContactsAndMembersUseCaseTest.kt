package com.telmelia.domain.implementation.workspace.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.BaseApplication
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.workspace.usecase.SearchContactsAndMembersUseCase.SearchType
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import com.telmelia.network.ktor.response.NetworkResultConverterFactory
import com.telmelia.network.ktor.service.ContactServiceImpl
import com.telmelia.network.ktor.service.SearchServiceImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContactSearchParams
import unnamed.CoroutineDispatchers
import unnamed.InMemoryCache
import unnamed.MemberParticipant
import unnamed.putTestDatabase

/**
 * Job 10's people search as the graph makes it (SearchContactsAndMembersUseCase): by name or number,
 * the server's contact search (a local server) runs and the stored members whose name or one of
 * whose numbers matches follow it, by name; by name only, just the members whose name matches.
 */
@RunWith(RobolectricTestRunner::class)
class SearchContactsAndMembersUseCaseTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val client = HttpClient(CIO) { expectSuccess = true; install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; explicitNulls = false }) } }
    private val requests = CopyOnWriteArrayList<String>()

    @After
    fun close() {
        server.stop(0)
        client.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun names(query: String, type: SearchType): List<String> = runBlocking {
        withTimeout(10_000) {
            graph.searchContactsAndMembersUseCase().observeWithContext(ContactSearchParams(query, type), null).first() as List<*>
        }.map { (it as MemberParticipant).let { member -> "${member.firstName} ${member.lastName}" } }
    }

    @Test
    fun membersMatchByNameOrNumberAfterTheContactSearch() {
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Member (id, firstName, lastName, directNumber, directNumberId) VALUES ('US2', 'Rayna', 'Cole', 'rayna@team', 'DNUS2'), " +
                "('US3', 'Bob', 'Ray', 'bob@team', 'DNUS3'), ('US4', 'Dan', 'Fox', 'dan@team', 'DNUS4')")
            execSQL("INSERT INTO member_phone_number (memberId, phoneNumber) VALUES ('US4', '+15550002222')")
        }
        server.createContext("/v1/") { exchange ->
            requests += exchange.requestURI.path
            val body = """{"data":[]}""".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val helper = KtorfitConverterHelper(Ktorfit.Builder().baseUrl(base).httpClient(client).converterFactories(NetworkResultConverterFactory()).build())
        AppComponent::class.java.getDeclaredField("contactRepository").apply { isAccessible = true }.set(graph, ContactRepositoryImpl(
            CoroutineDispatchers(), graph.contactLocalDataSource(),
            ContactRemoteDataSourceImpl(ContactServiceImpl(base, client, helper), SearchServiceImpl(base, client, helper), Clock.System), Clock.System,
        ))

        assertEquals(listOf("Bob Ray", "Rayna Cole"), names("ray", SearchType.CONTACTS_AND_MEMBERS_BY_NAME_OR_NUMBER))
        assertEquals(listOf("Dan Fox"), names("555-000-2222", SearchType.CONTACTS_AND_MEMBERS_BY_NAME_OR_NUMBER))
        assertEquals(2, requests.count { it.endsWith("search/filter") })
        assertEquals(listOf("Bob Ray", "Rayna Cole"), names("ray", SearchType.MEMBERS_BY_NAME))
        assertEquals(emptyList<String>(), names("2222", SearchType.MEMBERS_BY_NAME))
    }
}
