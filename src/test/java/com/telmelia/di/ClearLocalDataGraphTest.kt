package com.telmelia.di

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.feature.settings.SettingsViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.ShowLoading7
import unnamed.appDataStore
import unnamed.preferencesDataStore
import unnamed.userDataStore

/**
 * The settings menu's local wipe as the program's graph builds it: the preferences and user
 * DataStores, the multiplatform settings and the recent searches are emptied; the app DataStore
 * (device id) is kept.
 */
@RunWith(RobolectricTestRunner::class)
class ClearLocalDataGraphTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent

    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun clearTablesWipesTheUserStoresAndKeepsTheAppStore() = runBlocking {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        val key = stringPreferencesKey("k")
        application.preferencesDataStore.edit { it[key] = "p" }
        application.userDataStore.edit { it[key] = "u" }
        application.appDataStore.edit { it[key] = "a" }
        graph.multiplatformSettings().service.prefs.edit().putBoolean("signup_ipv4_recorded", true).apply()
        val searches = application.getSharedPreferences("feature_global_search_recent_searches", Context.MODE_PRIVATE)
        searches.edit().putString("recent_searches_v1", "[\"ann\"]").apply()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelComponentImpl.KEYS,
            activity.defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(graph),
        )
        val viewModel = ViewModelProvider(activity, factory)[SettingsViewModel::class.java]
        viewModel.clearTables()

        assertEquals(listOf(ShowLoading7(true), ShowLoading7(false)), viewModel.eventFlow.take(2).toList())
        assertNull(application.preferencesDataStore.data.first()[key])
        assertNull(application.userDataStore.data.first()[key])
        assertEquals("a", application.appDataStore.data.first()[key])
        assertFalse(graph.multiplatformSettings().service.prefs.contains("signup_ipv4_recorded"))
        assertFalse(searches.contains("recent_searches_v1"))
    }
}
