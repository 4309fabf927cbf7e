package unnamed

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.voice.telecom.VoiceConnectionService
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking

/**
 * The start-up processes of the Applications of earlier tests (their scope is one per JVM): ended
 * at the next test's start, as a new app process would have none of them.
 */
private var earlierProcesses: List<Job> = emptyList()

/**
 * Ends [earlierProcesses] and records the processes running now, to be ended at the next test.
 * The Telecom connections and call states of earlier tests' calls (kept process-wide too) go with them,
 * and so does the logger's user that their identification set (the logger is process-wide: with a user, each
 * log line carries its attributes).
 */
fun endEarlierProcesses() {
    earlierProcesses.forEach { it.cancel() }
    earlierProcesses = SupervisorCoroutineScope.coroutineContext.job.children.toList()
    VoiceConnectionService.incomingConnections.state.value = emptyMap()
    VoiceConnectionService.callStates.state.value = emptyMap()
    VoiceConnectionService.failedCalls.state.value = emptyMap()
    AppLogger.attributeSink.clear()
}

/**
 * Makes [database] the program's database for a test. The start-up may be opening the program's
 * own database in the background; it is awaited first, so it cannot replace [database] later.
 * The DataStores (selected number, flags, tokens, settings) are one per JVM and outlive a test's
 * Application: they are emptied with the database, as on a fresh install, or what an earlier test
 * stored is read by this one (a number selected earlier is observed at start against rows not yet
 * written; Room misses the tests' raw inserts).
 */
fun putTestDatabase(database: OpenPhoneDatabase) {
    endEarlierProcesses()
    val context = ContextHolder(ApplicationProvider.getApplicationContext())
    runBlocking { DatabaseProvider.getDatabase(DatabaseProvider(context, DatabaseClearer(context))) }
    val app = context.context
    for (store in listOf(app.authDataStore, app.contactsDataStore, app.environmentDataStore, app.fcmTokenDataStore,
        app.preferencesDataStore, app.tooltipsDataStore, app.bannersDataStore, app.appDataStore, app.userDataStore, app.settingsDataStore)) {
        runBlocking { store.edit { it.clear() } }
    }
    InMemoryCache.put("db", database)
}

/**
 * Stores [phoneNumberIds] as numbers of the signed-in user [userId] (its Account, each PhoneNumber
 * and PhoneNumberUser row), so the start-up's phone-numbers process keeps their conversations.
 */
fun putUserPhoneNumbers(database: OpenPhoneDatabase, userId: String, vararg phoneNumberIds: String) {
    database.openHelper.writableDatabase.apply {
        execSQL("INSERT OR IGNORE INTO Account (id) VALUES (?)", arrayOf(userId))
        for (id in phoneNumberIds) {
            execSQL("INSERT OR IGNORE INTO PhoneNumber (id) VALUES (?)", arrayOf(id))
            execSQL("INSERT INTO PhoneNumberUser (id, phoneNumberId) VALUES (?, ?)", arrayOf(userId, id))
        }
    }
}
