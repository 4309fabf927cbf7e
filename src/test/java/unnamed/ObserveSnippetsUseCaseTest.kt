package unnamed

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The snippet list's use case shows only the stored snippets whose name or text contains the
 * search query, newest created first for LastCreatedKey, with the stored times parsed.
 */
@RunWith(RobolectricTestRunner::class)
class ObserveSnippetsUseCaseTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(),
        OpenPhoneDatabase::class.java,
    ).build().also { InMemoryCache.put("db", it) }

    private val localDataSource = CommunicationLocalDataSourceImpl(
        ApplicationProvider.getApplicationContext<Context>().userDataStore,
        DatabaseProvider(ContextHolder(ApplicationProvider.getApplicationContext()), DatabaseClearer()),
    )

    @After
    fun close() {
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
        val snippets = ObserveSnippetsUseCase(localDataSource)
            .observeWithContext(ObserveSnippetsParams("lunch", LastCreatedKey), null)
            .first() as List<Snippet>

        assertEquals(listOf("s3", "s1"), snippets.map { it.id })
        assertEquals(Instant.parse("2024-01-03T00:00:00Z"), snippets.first().createdAt)
    }
}
