package com.telmelia.storage.room.datasource

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppSettings
import unnamed.DarkMode
import unnamed.LightMode
import unnamed.ServiceContext
import unnamed.SystemMode
import unnamed.settingsDataStore

/**
 * A theme saved through the data source into the settings store is read back as its mode; a null
 * theme keeps the stored one, and an unknown name follows the system.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsLocalDataSourceImplTest {
    @Test
    fun storedThemeIsReadBackAsItsMode() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dataSource = SettingsLocalDataSourceImpl(context.settingsDataStore)
        val sc = ServiceContext(ServiceContext.Operation.Action, "test")
        assertNull(dataSource.observeAppSettings().first().themeMode)

        dataSource.saveAppSettings(sc, AppSettings("Dark"))
        dataSource.saveAppSettings(sc, AppSettings(null))
        assertEquals(DarkMode.DARK, dataSource.observeAppSettings().first().themeMode)

        dataSource.saveAppSettings(sc, AppSettings("light"))
        assertEquals(LightMode.LIGHT, dataSource.observeAppSettings().first().themeMode)

        dataSource.saveAppSettings(sc, AppSettings("LIGHT"))
        assertEquals(SystemMode.SYSTEM, dataSource.observeAppSettings().first().themeMode)
    }
}
