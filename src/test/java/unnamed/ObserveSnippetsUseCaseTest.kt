package unnamed

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlin.time.Instant
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The snippet list's use case, as the graph makes it, shows only the stored snippets whose name or text contains the search query, newest
 * created first for LastCreatedKey, with the stored times parsed; watching them fetches the
 * snippets from the communication service (GET cannedMessage, on the local server that the hosts
 * point at) and stores them.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ObserveSnippetsUseCaseTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val localDataSource get() = graph.communicationLocalDataSource()
    private val seen get() = server.requests.filter { " /communication.service.example/" in it }.map { it.substringBeforeLast(" ") }

    /** The graph's use case, the communication service answering GET cannedMessage with [serverSnippets]. */
    private fun useCase(serverSnippets: String): ObserveSnippetsUseCase {
        server.answer("/communication.service.example/v2/cannedMessage", 200, serverSnippets)
        return graph.observeSnippetsUseCase()
    }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun storedSnippetsMatchingTheQueryAreListedNewestCreatedFirst() = runBlocking {
        val context = ServiceContext(ServiceContext.Operation.DBQuery, "test")
        localDataSource.insertSnippet(context, SnippetEntity("s1", "Lunch", "Closed for lunch", createdAt = "2024-01-01T00:00:00Z"))
        localDataSource.insertSnippet(context, SnippetEntity("s2", "Hours", "Open 9-5", createdAt = "2024-01-02T00:00:00Z"))
        localDataSource.insertSnippet(context, SnippetEntity("s3", "Back soon", "Out to lunch", createdAt = "2024-01-03T00:00:00Z"))

        @Suppress("UNCHECKED_CAST")
        val snippets = useCase("[]")
            .observeWithContext(ObserveSnippetsParams("lunch", LastCreatedKey), null)
            .first() as List<Snippet>

        assertEquals(listOf("s3", "s1"), snippets.map { it.id })
        assertEquals(Instant.parse("2024-01-03T00:00:00Z"), snippets.first().createdAt)
    }

    @Test
    fun watchingTheSnippetsStoresThoseTheServerHas() = runBlocking {
        val observe = useCase("""[{"id":"s9","name":"Lunch menu","text":"Soup of the day","userId":"u1"}]""")

        @Suppress("UNCHECKED_CAST")
        val snippets = withTimeout(60_000) {
            observe.observeWithContext(ObserveSnippetsParams("lunch", LastCreatedKey), null)
                .first { list -> (list as List<Snippet>).any { it.id == "s9" } } as List<Snippet>
        }

        assertEquals("Soup of the day", snippets.single { it.id == "s9" }.text)
        assertEquals("GET /communication.service.example/v2/cannedMessage", seen.first())
    }
}
