package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.Flow
import unnamed.AppSettings
import unnamed.LastVersionShownUpdateApiEntity
import unnamed.ServiceContext

/** The app settings (the theme) and the last app version whose update prompt was shown. */
interface SettingsLocalDataSource {
    suspend fun saveAppSettings(parentContext: ServiceContext, settings: AppSettings)

    suspend fun saveLastAppVersionShownUpdate(parentContext: ServiceContext, versionInfo: LastVersionShownUpdateApiEntity)

    /** Null unless both the version code and its timestamp are stored. */
    suspend fun getLastAppVersionShownUpdateQuery(): LastVersionShownUpdateApiEntity?

    /** The stored settings, again on every write to the store. */
    fun observeAppSettings(): Flow<AppSettings>
}
