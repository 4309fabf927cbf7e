/*
 * Checks that a theme saved through the settings repository is what the settings data source under
 * it then reports. The data source sits on the context's settings store, and the repository wraps
 * it. Each save goes through the repository, and each check reads the first value the source
 * emits. The three saves must run in this order, because the null save is checked against the DARK
 * value left by the first save.
 */
package com.telmelia.data.implementation.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.telmelia.storage.room.datasource.SettingsLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DarkMode
import unnamed.LightMode
import unnamed.ServiceContext
import unnamed.ThemeSetting
import unnamed.settingsDataStore

/**
 * A theme chosen in the preferences and saved through the settings repository is what the
 * settings store then reports (the mode the start-up applies); saving no theme keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryImplThemeTest {
    @Test
    fun savedThemeIsWhatTheStoreReports() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The test builds the data source itself so it can read back directly what the repository
        // wrote, without the repository on the read side.
        val dataSource = SettingsLocalDataSourceImpl(context.settingsDataStore)
        val repository = SettingsRepositoryImpl(dataSource)
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")

        repository.saveAppSettings(sc, ThemeSetting(DarkMode.DARK))
        assertEquals(DarkMode.DARK, dataSource.observeAppSettings().first().themeMode)

        // A null theme must leave the stored DARK in place; if this save cleared the mode, the
        // next assertion would fail.
        repository.saveAppSettings(sc, ThemeSetting(null))
        assertEquals(DarkMode.DARK, dataSource.observeAppSettings().first().themeMode)

        // Switching to a different mode shows that a non-null theme still replaces the stored one
        // after the null save.
        repository.saveAppSettings(sc, ThemeSetting(LightMode.LIGHT))
        assertEquals(LightMode.LIGHT, dataSource.observeAppSettings().first().themeMode)
    }
}
