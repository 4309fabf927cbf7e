/*
 * Records which app version code last showed the update prompt, and when, by writing both values
 * to the settings DataStore.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.edit
import unnamed.AppLogger
import unnamed.LastVersionShownUpdateApiEntity

internal class SaveLastAppVersionShownUpdateDbQuery(
    private val settingsDataSource: SettingsLocalDataSourceImpl,
    private val update: LastVersionShownUpdateApiEntity,
) {
    suspend fun run(): Any? {
        AppLogger.d("Saving LastVersionShownUpdate=$update")

        // Both keys are written in one edit so they change together. The code is stored as a
        // string, which the read query parses back to an Int.
        return settingsDataSource.dataStore.edit { settingsPrefs ->
            settingsPrefs[SettingsLocalDataSourceImpl.lastAppVersionShownUpdateKey] = update.appVersionCode.toString()
            settingsPrefs[SettingsLocalDataSourceImpl.lastAppVersionShownUpdateTimestampKey] = update.timestamp
        }
    }
}
