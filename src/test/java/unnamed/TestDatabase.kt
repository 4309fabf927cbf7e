package unnamed

import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.runBlocking

/**
 * Makes [database] the program's database for a test. The start-up may be opening the program's
 * own database in the background; it is awaited first, so it cannot replace [database] later.
 */
fun putTestDatabase(database: OpenPhoneDatabase) {
    val context = ContextHolder(ApplicationProvider.getApplicationContext())
    runBlocking { DatabaseProvider.getDatabase(DatabaseProvider(context, DatabaseClearer(context))) }
    InMemoryCache.put("db", database)
}
