package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import unnamed.ServiceContext
import com.telmelia.logging.performance.measureDbQuery

internal class SettingsLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
    private val serializer: SettingsSerializer,
) : SettingsLocalDataSource {

    /**
     * The label passed to measureDbQuery is the name this save is reported under.
     */
    override suspend fun saveAppSettings(parentContext: ServiceContext, settings: AppSettings) =
        parentContext.measureDbQuery("SettingsLocalDataSource_savePreferencesSettings") {
            saveAppSettingsQuery(settings)
        }

    override suspend fun saveLastAppVersionShownUpdate(
        parentContext: ServiceContext,
        versionInfo: AppVersionUpdate,
    ) = parentContext.measureDbQuery("SettingsLocalDataSource_saveLastAppVersionShownUpdate") {
        saveLastAppVersionShownUpdateQuery(versionInfo)
    }

    companion object {
        /**
         * These strings are the names values are saved under, so changing one leaves earlier saved
         * values unread.
         */
        private val lastAppVersionShownUpdateKey =
            PreferencesKeys.stringKey("KEY_LAST_APP_VERSION_SHOWN_UPDATE")
        /**
         * The timestamp is kept under a string key, not a numeric one.
         */
        private val lastAppVersionShownUpdateTimestampKey =
            PreferencesKeys.stringKey("KEY_LAST_APP_VERSION_SHOWN_UPDATE_TIMESTAMP")
        private val themeKey = PreferencesKeys.stringKey("KEY_SETTINGS_PREFERENCES_THEME")
    }
}
