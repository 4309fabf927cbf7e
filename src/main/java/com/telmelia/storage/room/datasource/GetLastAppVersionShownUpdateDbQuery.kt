/*
 * Reads the version code and timestamp last recorded for the update prompt from the settings
 * DataStore, and returns both together or null.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.AppLogger
import unnamed.LastVersionShownUpdateApiEntity

internal class GetLastAppVersionShownUpdateDbQuery(private val settingsDataSource: SettingsLocalDataSourceImpl) {
    suspend fun run(): LastVersionShownUpdateApiEntity? {
        // Each read takes one snapshot of the preferences flow through firstOrNull, so the two
        // keys are read separately.
        val appVersionCode = settingsDataSource.dataStore.data
            .map { it[SettingsLocalDataSourceImpl.lastAppVersionShownUpdateKey] }
            .firstOrNull()
        val timestamp = settingsDataSource.dataStore.data
            .map { it[SettingsLocalDataSourceImpl.lastAppVersionShownUpdateTimestampKey] }
            .firstOrNull()
        // Both keys must be present. The code was saved as a string, so it is parsed back to an
        // Int here.
        if (appVersionCode != null && timestamp != null) {
            return LastVersionShownUpdateApiEntity(
                appVersionCode = appVersionCode.toInt(),
                timestamp = timestamp
            )
        }
        AppLogger.w("Last app version that showed the update was not found")
        return null
    }
}
