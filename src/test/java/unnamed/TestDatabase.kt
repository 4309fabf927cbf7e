package unnamed

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.runBlocking

/**
 * Makes [database] the program's database for a test. The start-up may be opening the program's
 * own database in the background; it is awaited first, so it cannot replace [database] later.
 * The user DataStore (selected number, flags) is one per JVM and outlives a test's Application:
 * it is emptied with the database, as the local wipe does, or a number selected by an earlier
 * test is observed at start against rows not yet written (Room misses the tests' raw inserts).
 */
fun putTestDatabase(database: OpenPhoneDatabase) {
    val context = ContextHolder(ApplicationProvider.getApplicationContext())
    runBlocking { DatabaseProvider.getDatabase(DatabaseProvider(context, DatabaseClearer(context))) }
    runBlocking { context.context.userDataStore.edit { it.clear() } }
    InMemoryCache.put("db", database)
}
