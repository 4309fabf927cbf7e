/*
 * Checks AccountLocalDataSourceImpl end to end. A DatabaseProvider built from the test context
 * hands out an in-memory database registered through putTestDatabase, and a file-backed
 * preferences DataStore is passed in alongside it. The test writes an account and a phone number,
 * selects the number, and waits on the selected-number flow until it reflects each change. After
 * each test the scope given to the data source is cancelled, and whatever OpenPhoneDatabase is
 * cached under "db" is removed and closed.
 */
package com.telmelia.storage.room.datasource

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountEntity
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.ServiceContext

/**
 * The account written through the account data source is read back from DatabaseProvider's
 * database, and the selected phone number is the stored row of the id kept in the DataStore,
 * null again once the selection is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class AccountLocalDataSourceImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /**
     * SupervisorJob keeps a failing child from cancelling its siblings. The scope is handed to the
     * data source and cancelled in close().
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun close() {
        // Cancelled before the database is closed, so work launched in the scope is stopped first.
        scope.cancel()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun accountAndSelectedPhoneNumberAreReadBack() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build()
        // Registered before the data source is built and before any read, so the provider hands
        // out this in-memory database.
        putTestDatabase(db)
        // A file under the context's files dir backs the store. Its name differs from the billing
        // test's files.
        val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "account_test.preferences_pb") }
        val dataSource = AccountLocalDataSourceImpl(scope, provider, dataStore)

        val account = AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, "+15550000", false, null, null)
        dataSource.insertAccount(sc, account)
        assertEquals(account, dataSource.observeAccount(sc).first())

        // Named arguments are used because most fields are null; ownerId matches the account id
        // u1.
        val number = PhoneNumberEntity(
            id = "pn1", sid = null, number = "+15551111", name = "Sales", symbol = null, role = "owner", dnd = null,
            timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null, availabilityHours = null,
            createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null, forward = null, ownerId = "u1",
            groupId = null, dndMessageUrl = null, voicemailUrl = null, awayVoicemailUrl = null, color = null,
            settings = PhoneNumberAutoRecordSettings(false, false),
        )
        // Stores the number row in the database before it is selected by id.
        dataSource.insertOrUpdatePhoneNumber(sc, number, emptyList())
        dataSource.selectPhoneNumber(sc, "pn1")
        // first { it != null } skips any null the flow may emit before the selection and the
        // stored row are both visible.
        assertEquals(number, dataSource.observeSelectedPhoneNumber(sc).first { it != null })

        dataSource.deleteSelectedPhoneNumber(sc)
        // Likewise waits for the first null, so a non-null value emitted before the delete takes
        // effect is passed over.
        assertNull(dataSource.observeSelectedPhoneNumber(sc).first { it == null })
    }
}
