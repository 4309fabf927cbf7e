package unnamed

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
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
import kotlin.time.Instant
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The snippet list's use case shows only the stored snippets whose name or text contains the
 * search query, newest created first for LastCreatedKey, with the stored times parsed; watching
 * them fetches the snippets from the server (GET cannedMessage) and stores them.
 */
@RunWith(RobolectricTestRunner::class)
class ObserveSnippetsUseCaseTest {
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
    private val seen = mutableListOf<String>()

    /** The repository over a local server that answers GET cannedMessage with [serverSnippets]. */
    private fun repository(serverSnippets: String): CommunicationRepositoryImpl {
        server.createContext("/v1/cannedMessage") { exchange ->
            seen += "${exchange.requestMethod} ${exchange.requestURI.rawPath}"
            val body = serverSnippets.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/v1/"
        val ktorfit = Ktorfit.Builder().baseUrl(base).httpClient(client)
            .converterFactories(NetworkResultConverterFactory()).build()
        return CommunicationRepositoryImpl(
            CommunicationRemoteDataSourceImpl(CommunicationServiceImpl(base, client, KtorfitConverterHelper(ktorfit)), base),
            localDataSource, localDataSource, SyncLocalDataSourceImpl(databaseProvider), Clock.System, SupervisorCoroutineScope,
        )
    }

    @After
    fun close() {
        server.stop(0)
        client.close()
        InMemoryCache.remove("db")
        database.close()
    }

    @Test
    fun storedSnippetsMatchingTheQueryAreListedNewestCreatedFirst() = runBlocking {
        val context = ServiceContext(ServiceContext.Operation.DBQuery, "test")
        localDataSource.insertSnippet(context, SnippetEntity("s1", "Lunch", "Closed for lunch", createdAt = "2024-01-01T00:00:00Z"))
        localDataSource.insertSnippet(context, SnippetEntity("s2", "Hours", "Open 9-5", createdAt = "2024-01-02T00:00:00Z"))
        localDataSource.insertSnippet(context, SnippetEntity("s3", "Back soon", "Out to lunch", createdAt = "2024-01-03T00:00:00Z"))

        @Suppress("UNCHECKED_CAST")
        val snippets = ObserveSnippetsUseCase(repository("[]"))
            .observeWithContext(ObserveSnippetsParams("lunch", LastCreatedKey), null)
            .first() as List<Snippet>

        assertEquals(listOf("s3", "s1"), snippets.map { it.id })
        assertEquals(Instant.parse("2024-01-03T00:00:00Z"), snippets.first().createdAt)
    }

    @Test
    fun watchingTheSnippetsStoresThoseTheServerHas() = runBlocking {
        val useCase = ObserveSnippetsUseCase(repository("""[{"id":"s9","name":"Lunch menu","text":"Soup of the day","userId":"u1"}]"""))

        @Suppress("UNCHECKED_CAST")
        val snippets = withTimeout(60_000) {
            useCase.observeWithContext(ObserveSnippetsParams("lunch", LastCreatedKey), null)
                .first { list -> (list as List<Snippet>).any { it.id == "s9" } } as List<Snippet>
        }

        assertEquals("Soup of the day", snippets.single { it.id == "s9" }.text)
        assertEquals("GET /v1/cannedMessage", seen.first())
    }
}
