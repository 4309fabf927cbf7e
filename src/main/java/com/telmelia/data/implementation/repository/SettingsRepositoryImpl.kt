/*
 * Reads and writes app settings through the local Room data source, mapping between storage
 * entities and domain models. The read of the last-shown update record is timed here as a DB query
 * under a child ServiceContext. The two writes pass the caller's context straight to the data
 * source.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.SettingsLocalDataSource
import unnamed.AppSettings
import unnamed.LastVersionShownUpdate
import unnamed.LastVersionShownUpdateApiEntity
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.ThemeSetting

class SettingsRepositoryImpl(
    internal val localDataSource: SettingsLocalDataSource,
) {

    /**
     * Returns the stored version code and timestamp of the update prompt last shown, or null when
     * nothing has been stored yet.
     */
    suspend fun getLastAppVersionShownUpdate(context: ServiceContext): LastVersionShownUpdate? {
        // The query is wrapped in trackAction with the db_query_performance tag, and its query
        // name matches the action name.
        val lastVersionShownUpdateApiEntity: LastVersionShownUpdateApiEntity? = Performance.trackAction(
            serviceContext = ServiceContext(
                Operation.DBQuery,
                "SettingsLocalDataSource_getLastAppVersionShownUpdate",
                context,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("db_query_performance"),
                    mapOf("query_name" to "SettingsLocalDataSource_getLastAppVersionShownUpdate"),
                ),
            ),
        ) {
            localDataSource.getLastAppVersionShownUpdateQuery()
        }
        // A null entity maps to a null result; otherwise its two fields are copied into the domain
        // model one to one.
        return lastVersionShownUpdateApiEntity?.let { entity ->
            LastVersionShownUpdate(
                appVersionCode = entity.appVersionCode,
                timestamp = entity.timestamp,
            )
        }
    }

    /**
     * Stores the version code and timestamp of the update prompt last shown (the local data
     * source times the write).
     */
    suspend fun saveLastAppVersionShownUpdate(context: ServiceContext, lastVersionShownUpdate: LastVersionShownUpdate) {
        localDataSource.saveLastAppVersionShownUpdate(
            context,
            LastVersionShownUpdateApiEntity(
                appVersionCode = lastVersionShownUpdate.appVersionCode,
                timestamp = lastVersionShownUpdate.timestamp,
            ),
        )
    }

    /**
     * Stores the theme under its name ("light", "dark" or "system"); a null theme leaves the
     * stored one unchanged.
     */
    suspend fun saveAppSettings(context: ServiceContext, themeSetting: ThemeSetting) {
        // The theme enum is stored by its name, so a null theme is passed on as a null name.
        localDataSource.saveAppSettings(context, AppSettings(themeSetting.theme?.name))
    }
}
