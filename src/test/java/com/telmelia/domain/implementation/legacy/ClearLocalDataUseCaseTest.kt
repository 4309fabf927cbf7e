/*
 * Builds ClearLocalDataUseCase by hand from real data sources on the Robolectric context instead
 * of the graph. An in-memory database is put in the cache first, because the billing source
 * reaches its database through a DatabaseProvider. Every store gets one value, the use case runs
 * once, and every store is read back empty. The three lambdas append their names to one list,
 * which checks both that each one ran and the order they ran in.
 */
package com.telmelia.domain.implementation.legacy

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.data.implementation.repository.FirebaseTokenRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.network.implementation.FirebasePushTokenProvider
import com.telmelia.storage.room.DatabaseClearer
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.BillingLocalDataSourceImpl
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl
import com.telmelia.storage.room.datasource.TooltipLocalDataSourceImpl
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContextHolder
import unnamed.DataStorePair
import unnamed.EmptySerializer
import unnamed.FCMToken
import unnamed.FirebaseTokenRemoteDataSourceImpl
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.RoomDataSourceAdapter
import unnamed.ServiceContext
import unnamed.SubscriptionApiEntity
import unnamed.SuccessResult
import unnamed.TaskRepository
import unnamed.TooltipsFlagsEntity
import unnamed.contactsDataStore
import unnamed.fcmTokenDataStore
import unnamed.tooltipsDataStore

/**
 * The local wipe at logout: the database rows, the contacts settings, the registered push token,
 * the preference stores and the tooltip flags are all emptied, then the three callbacks run in
 * order.
 */
@RunWith(RobolectricTestRunner::class)
class ClearLocalDataUseCaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun logoutWipesEveryLocalStore() = runBlocking {
        putTestDatabase(Room.inMemoryDatabaseBuilder(context, OpenPhoneDatabase::class.java).build())
        // The same clearer instance goes both to the billing source's provider and to
        // ClearDatabaseUseCase.
        val clearer = DatabaseClearer(ContextHolder(context))
        // Billing gets its own preference file, kept apart from the primary and fallback stores
        // below.
        val billing = BillingLocalDataSourceImpl(
            PreferenceDataStoreFactory.create { File(context.filesDir, "clear_billing.preferences_pb") },
            DatabaseProvider(ContextHolder(context), clearer),
        )
        // One subscription row, which must read back as null after the wipe.
        billing.insertSubscription(sc, SubscriptionApiEntity(
            "s1", "pro", 100.0, 12.5, null, null, null, null, null, null, null, 3L, null, null, false,
            null, "org1", null, null, true, 2, null, null, null, null, null, null, 0,
        ))
        val contactsSettings = ContactsSettingsLocalDataSourceImpl(context.contactsDataStore)
        contactsSettings.saveSyncOption(sc, "SyncEverywhere")
        // The registered token is written through the local data source; the remote side is given
        // a push token provider and nothing else.
        val tokens = FirebaseTokenRepositoryImpl(
            com.telmelia.storage.room.datasource.FirebaseTokenLocalDataSourceImpl(context.fcmTokenDataStore),
            FirebaseTokenRemoteDataSourceImpl(FirebasePushTokenProvider()),
        )
        tokens.saveRegisteredToken(sc, "token-1")
        // The same key is written with different values in both stores, so a null read from each
        // one shows that each store was cleared on its own.
        val key = stringPreferencesKey("k")
        val primary = PreferenceDataStoreFactory.create { File(context.filesDir, "clear_primary.preferences_pb") }
        val fallback = PreferenceDataStoreFactory.create { File(context.filesDir, "clear_fallback.preferences_pb") }
        primary.edit { it[key] = "p" }
        fallback.edit { it[key] = "f" }
        val tooltips = TooltipLocalDataSourceImpl(context.tooltipsDataStore)
        tooltips.updateTooltipsFlags(sc, TooltipsFlagsEntity(true, true))
        val calls = mutableListOf<String>()

        // primary is passed twice: once on its own and once as the first store of the pair with
        // fallback.
        val useCase = ClearLocalDataUseCase(
            ClearDatabaseUseCase(clearer),
            RoomDataSourceAdapter(contactsSettings),
            tokens,
            primary,
            DataStorePair(primary, fallback),
            TaskRepository(tooltips),
            { calls += "searches" },
            { calls += "preferences" },
            { calls += "drafts" },
        )

        // The use case takes no real input, so EmptySerializer.INSTANCE stands in as the
        // parameter.
        assertEquals(SuccessResult(Unit), useCase.invokeWithDefaults(EmptySerializer.INSTANCE, sc))
        assertNull(billing.observeSubscription().first())
        assertNull(contactsSettings.observe(sc).first()?.syncOption)
        // The cast types the expected null so it compares with the flow's value.
        assertEquals(null as FCMToken?, tokens.observeRegisteredToken(sc).first())
        assertNull(primary.data.first()[key])
        assertNull(fallback.data.first()[key])
        // Cleared tooltip flags read back as nulls, not as false.
        assertEquals(TooltipsFlagsEntity(null, null), tooltips.observeTooltipsFlags().first())
        assertEquals(listOf("searches", "preferences", "drafts"), calls)
    }
}
