package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.edit
import unnamed.AppVersionUpdate
import unnamed.LoggerFacade

internal class SaveLastAppVersionShownUpdateDbQuery(
    private val settingsDataSource: SettingsLocalDataSourceImpl,
    private val update: AppVersionUpdate,
) {
    suspend fun run(): Any? {
        LoggerFacade.d("Saving LastVersionShownUpdate=$update")

        // Both keys are written in one edit transaction. The version code is stored as its string
        // form, which the reader parses back with toInt.
        return settingsDataSource.dataStore.edit { settingsPrefs ->
            settingsPrefs[SettingsLocalDataSourceImpl.lastAppVersionShownUpdateKey] = update.appVersionCode.toString()
            settingsPrefs[SettingsLocalDataSourceImpl.lastAppVersionShownUpdateTimestampKey] = update.timestamp
        }
    }
}
