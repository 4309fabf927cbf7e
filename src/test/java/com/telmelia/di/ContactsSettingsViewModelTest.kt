package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.feature.settings.contacts.ContactsSettingsViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContactsSetting
import unnamed.ContactsSettingsEntity
import unnamed.contactsDataStore
import unnamed.InMemoryCache
import unnamed.LastFirstMode
import unnamed.ServiceContext
import unnamed.SyncEverywhere
import unnamed.SyncToDeviceEvent
import unnamed.putTestDatabase

/** The contacts settings screen's view model, as the graph builds it, stores the chosen options. */
@RunWith(RobolectricTestRunner::class)
class ContactsSettingsViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val stored = ContactsSettingsLocalDataSourceImpl(application.contactsDataStore)

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun viewModel(): ContactsSettingsViewModel {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelComponentImpl.KEYS,
            activity.defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(application.generatedComponent() as AppComponent),
        )
        return ViewModelProvider(activity, factory)[ContactsSettingsViewModel::class.java]
    }

    /** Runs the main looper (the view model's scope) until [done] holds for the stored settings. */
    private fun await(done: (ContactsSettingsEntity?) -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done(runBlocking { stored.observe(ServiceContext(ServiceContext.Operation.Action, "t")).first() })) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "settings not stored" }
            Thread.sleep(20)
        }
    }

    @Test
    fun storesTheChosenSortAndSyncOptions() {
        val viewModel = viewModel()
        viewModel.viewModelScope.launch { viewModel.state.collect {} }
        viewModel.updateSortOption(LastFirstMode.INSTANCE)
        viewModel.updateSyncOption(SyncToDeviceEvent.SYNC_TO_DEVICE)
        await { it?.sortOption == "LastFirst" && it.syncOption == "SyncToDevice" }
        await { viewModel.state.value?.items == listOf(ContactsSetting.Sync(false), ContactsSetting.Sort) }
    }

    @Test
    fun leavingSyncEverywhereFlagsRemoteContactsForDeletion() {
        val viewModel = viewModel()
        viewModel.updateSyncOption(SyncEverywhere.syncEverywhere)
        await { it?.syncOption == "SyncEverywhere" }
        assertEquals(null, runBlocking { stored.observe(ServiceContext(ServiceContext.Operation.Action, "t")).first() }?.shouldDeleteRemoteContacts)
        viewModel.updateSyncOption(SyncToDeviceEvent.SYNC_TO_DEVICE)
        await { it?.syncOption == "SyncToDevice" && it.shouldDeleteRemoteContacts == true }
    }
}
