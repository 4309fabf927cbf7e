package com.telmelia.feature.sync

import android.provider.Settings
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import com.telmelia.BaseApplication
import com.telmelia.di.AppComponent
import com.telmelia.di.runUniqueWork
import com.telmelia.models.contact.Contact
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.contactsDataStore
import unnamed.putTestDatabase

/**
 * The periodic prune as WorkManager runs it (the request SyncRemoteManager enqueues, built by the
 * graph's worker factory): with the synced copies flagged for deletion on the server in the
 * contacts settings, the worker deletes this device's contacts at the contact service; accepted
 * clears the flag and ends in success, a server error keeps the flag and asks for a retry.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PruneSyncedDeviceContactsWorkerTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val settings = ContactsSettingsLocalDataSourceImpl(graph.application.contactsDataStore)
    private val account = ServiceContext(ServiceContext.Operation.DBQuery, "setUp")

    init {
        Settings.Secure.putString(graph.application.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        putTestDatabase(Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build())
        runBlocking {
            settings.saveSyncOption(account, "DoNotSync")
            settings.saveShouldDeleteRemoteContacts(account, true)
            graph.contactLocalDataSource().insertContact(
                account,
                Contact(
                    id = "c-1", userId = null, firstName = "Ada", lastName = null, pictureUrl = null, company = null,
                    location = null, role = null, source = null, sourceName = null, sourceUrl = null, sourceIconUrl = null,
                    updatedAt = null, deletedAt = null, orgId = null, items = emptyList(), notes = emptyList(),
                    meta = """{"deviceId":"device-1"}""", sharedWith = null, fromPublicApi = null, isEditable = null,
                    lastSyncedWithNewSyncParadigm = null, contactPhoneNumbers = emptyList(), contactEmails = emptyList(),
                ),
            )
        }
    }

    @After
    fun close() {
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** Runs the prune and gives its result with the remote delete flag it leaves. */
    private fun runWorker(status: Int): Pair<ListenableWorker.Result, Boolean?> {
        server.answer("/contact.service.example/v2/contact", status,
            if (status == 200) "{}" else """{"name":"ServerError","code":"500","message":"down"}""")
        val result = runUniqueWork(graph, "PRUNE_SYNCED_DEVICE_CONTACTS_WORKER") { graph.syncRemoteManager().enqueuePruneSyncedDeviceContactsWorker() }
        return result to runBlocking { settings.observe(account).first()?.shouldDeleteRemoteContacts }
    }

    /** Each request to the contact service as "METHOD body". */
    private fun contactRequests() = server.requests.filter { " /contact.service.example/" in it }
        .map { it.substringBefore(' ') + " " + it.split(' ', limit = 3)[2] }

    @Test
    fun anAcceptedDeleteClearsTheFlag() {
        assertEquals(ListenableWorker.Result.success() to false, runWorker(200))
        assertEquals(listOf("DELETE [\"c-1\"]"), contactRequests())
    }

    @Test
    fun aServerErrorKeepsTheFlagAndRetries() {
        assertEquals(ListenableWorker.Result.retry() to true, runWorker(500))
        assertEquals(listOf("DELETE [\"c-1\"]"), contactRequests())
    }
}
