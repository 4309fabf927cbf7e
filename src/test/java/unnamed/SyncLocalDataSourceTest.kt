/*
 * Stores and reads sync progress through SyncLocalDataSource over the Room-backed implementation,
 * on an in-memory Room database.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A sync's progress is stored under its key's string and read back under the caller's key; a key
 * with nothing stored reads as null.
 */
@RunWith(RobolectricTestRunner::class)
class SyncLocalDataSourceTest {
    /**
     * Removes the database kept under "db" in InMemoryCache and closes it, so no later test
     * inherits this one.
     */
    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun progressIsStoredUnderTheKeyAndReadBack() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        putTestDatabase(Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build())
        val sync = SyncLocalDataSource(SyncLocalDataSourceImpl(DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))))
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        val key = TeamConversationKey("T1")
        // Nothing has been stored yet, so the key reads as null.
        assertNull(sync.observeSyncData(sc, key).first())

        val at = Instant.parse("2024-05-01T10:00:00Z")
        sync.addSyncData(sc, SyncData(key, at, "a9"))
        // The same key reads back the whole SyncData, including the time and the "a9" value.
        assertEquals(SyncData(key, at, "a9"), sync.observeSyncData(sc, key).first())
        // A key of another kind with nothing stored under it still reads as null.
        assertNull(sync.observeSyncData(sc, DeletedCallLabels("P1")).first())
    }
}
