/*
 * Writes app settings into the settings DataStore in one edit transaction, and only the theme is
 * stored.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.edit
import unnamed.AppSettings

internal class SaveAppSettingsDbQuery(
    private val settingsDataSource: SettingsLocalDataSourceImpl,
    private val settings: AppSettings,
) {
    suspend fun run() = settingsDataSource.dataStore.edit { settingsPrefs ->
        val theme = settings.theme
        // A null theme leaves any stored theme unchanged rather than removing it.
        if (theme != null) {
            settingsPrefs[SettingsLocalDataSourceImpl.themeKey] = theme
        }
    }
}
