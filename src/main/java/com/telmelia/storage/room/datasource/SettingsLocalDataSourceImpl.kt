/*
 * Keeps app settings and the last-app-version-shown-update data in a Preferences DataStore. Each
 * save builds a query object from this instance and runs it inside measureDbQuery, with a fixed
 * label and the caller's context. The read of the version entry runs without that wrapper.
 * Settings are observed by mapping each DataStore snapshot to an AppSettings that holds only the
 * theme.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.AppSettings
import unnamed.LastVersionShownUpdateApiEntity
import unnamed.ServiceContext

internal class SettingsLocalDataSourceImpl(
    internal val dataStore: DataStore<Preferences>,
) : SettingsLocalDataSource {

    override suspend fun saveAppSettings(parentContext: ServiceContext, settings: AppSettings): Unit =
        measureDbQuery("SettingsLocalDataSource_savePreferencesSettings", parentContext) {
            saveAppSettingsQuery(settings)
        }

    override suspend fun saveLastAppVersionShownUpdate(
        parentContext: ServiceContext,
        versionInfo: LastVersionShownUpdateApiEntity,
    ): Unit = measureDbQuery("SettingsLocalDataSource_saveLastAppVersionShownUpdate", parentContext) {
        saveLastAppVersionShownUpdateQuery(versionInfo)
    }

    /**
     * Passing this gives the query object access to dataStore and the companion keys.
     */
    private suspend fun saveAppSettingsQuery(settings: AppSettings) = SaveAppSettingsDbQuery(this, settings).run()

    private suspend fun saveLastAppVersionShownUpdateQuery(versionInfo: LastVersionShownUpdateApiEntity) =
        SaveLastAppVersionShownUpdateDbQuery(this, versionInfo).run()

    /**
     * Unlike the saves, this read is not timed through measureDbQuery and takes no parent context.
     */
    override suspend fun getLastAppVersionShownUpdateQuery(): LastVersionShownUpdateApiEntity? =
        GetLastAppVersionShownUpdateDbQuery(this).run()

    /** A missing theme key gives settings with a null theme. */
    override fun observeAppSettings(): Flow<AppSettings> =
        dataStore.data.map { AppSettings(theme = it[themeKey]) }

    companion object {
        /**
         * These keys are internal, so code in the same module can reach the same entries; the
         * version and its timestamp have separate keys.
         */
        internal val lastAppVersionShownUpdateKey =
            stringPreferencesKey("KEY_LAST_APP_VERSION_SHOWN_UPDATE")
        internal val lastAppVersionShownUpdateTimestampKey =
            stringPreferencesKey("KEY_LAST_APP_VERSION_SHOWN_UPDATE_TIMESTAMP")
        internal val themeKey = stringPreferencesKey("KEY_SETTINGS_PREFERENCES_THEME")
    }
}
