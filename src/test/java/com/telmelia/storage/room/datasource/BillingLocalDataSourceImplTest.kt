/*
 * Covers BillingLocalDataSourceImpl with two sources of the database. The first test registers an
 * in-memory database, checks that a subscription written through the data source comes back field
 * by field, and checks that the KYC flag lands in the DataStore under its preference key. The
 * second test registers nothing, so the database comes from DatabaseProvider's own state flow; it
 * writes, reads, clears through a DatabaseClearer and reads again. close() removes and closes
 * whatever database is cached under "db", so the next test starts without one.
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContextHolder
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.PrefKeys
import unnamed.ServiceContext
import unnamed.SubscriptionApiEntity

/**
 * A subscription written through the billing data source is read back from the database that
 * DatabaseProvider hands out (credits stored in their string form); with no database cached, the
 * provider builds one, caches it, and the clearer empties it.
 */
@RunWith(RobolectricTestRunner::class)
class BillingLocalDataSourceImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val provider = DatabaseProvider(ContextHolder(context), DatabaseClearer(ContextHolder(context)))
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Only the id varies between calls. Each test writes one subscription with its own id, so
     * reads can tell them apart.
     */
    private fun subscription(id: String) = SubscriptionApiEntity(
        id, "pro", 100.0, 12.5, null, null, null, null, null, null, null, 3L, null, null, false,
        null, "org1", null, null, true, 2, null, null, null, null, null, null, 0,
    )

    @Test
    fun subscriptionIsWrittenAndReadBack() = runBlocking {
        putTestDatabase(Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build())
        val dataStore = PreferenceDataStoreFactory.create {
            File(context.filesDir, "billing_test.preferences_pb")
        }
        val dataSource = BillingLocalDataSourceImpl(dataStore, provider)
        // Nothing is written yet, so the flow starts at null.
        assertNull(dataSource.observeSubscription().first())

        dataSource.insertSubscription(sc, subscription("s1"))
        val stored = dataSource.observeSubscription().first()!!
        assertEquals("s1", stored.id)
        // The Double 100.0 given to the helper reads back as the string "100.0".
        assertEquals("100.0", stored.totalCredits)
        assertEquals(null, stored.prepaidCredits)
        assertEquals("org1", stored.orgId)

        dataSource.saveKYCExceededAttempts(sc, true)
        // Read straight from the DataStore rather than through the data source, to check the key
        // the flag is written under.
        assertEquals(true, dataStore.data.first()[PrefKeys.kycExceededAttemptsKey])
    }

    @Test
    fun providerBuildsCachesAndClearsTheDatabase() = runBlocking {
        // No test database is registered in this test and close() emptied the cache, so this state
        // is a database the provider builds itself.
        val db = provider.observeState().first()
        // assertSame, not assertEquals: the static lookup must return the very instance the flow
        // emitted.
        assertSame(db, DatabaseProvider.getDatabase(provider))
        val dataSource = BillingLocalDataSourceImpl(
            PreferenceDataStoreFactory.create { File(context.filesDir, "billing_test2.preferences_pb") },
            provider,
        )
        dataSource.insertSubscription(sc, subscription("s2"))
        assertEquals("s2", dataSource.observeSubscription().first()?.id)

        // The clearer is given the name "db". The null read that follows shows the provider's
        // database no longer holds the subscription.
        DatabaseClearer(ContextHolder(context)).clearDatabase("db")
        assertNull(dataSource.observeSubscription().first())
    }
}
