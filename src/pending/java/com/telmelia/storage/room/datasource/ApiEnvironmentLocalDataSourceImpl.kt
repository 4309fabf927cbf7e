package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telmelia.logging.logger.LogLevel
import unnamed.ApiEnvironmentLocalDataSource
import unnamed.ServiceContext

class ApiEnvironmentLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : ApiEnvironmentLocalDataSource {
    override suspend fun setEnvironmentName(sc: ServiceContext, environmentName: String) {
        measureDbQuery("ApiEnvironmentLocalDataSource_setEnvironmentName", sc, LogLevel.DEBUG) {
            // Overwrites any previous name; edit runs as one atomic DataStore transaction and
            // suspends until the write completes.
            dataStore.edit { it[ENVIRONMENT_KEY] = environmentName }
        }
    }

    companion object {
        /**
         * Renaming this key string loses the stored environment name.
         */
        private val ENVIRONMENT_KEY = stringPreferencesKey("PREF_ENVIRONMENT")
    }
}
