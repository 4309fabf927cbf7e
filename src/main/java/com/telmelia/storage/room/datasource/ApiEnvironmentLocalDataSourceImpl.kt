/*
 * Stores one API environment name as a string preference in a DataStore and exposes it as a flow.
 * Reads are wrapped by Performance.trackFlow and writes by measureDbQuery, each tagged with a
 * label and the ServiceContext. A name saved by setEnvironmentName reaches observers through the
 * same dataStore.data stream.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.ApiEnvironmentLocalDataSource
import unnamed.AppLogger
import unnamed.ServiceContext

class ApiEnvironmentLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : ApiEnvironmentLocalDataSource {
    /**
     * Logs every retrieved environment value as it is emitted; null while none has been set.
     */
    override fun observeEnvironmentName(sc: ServiceContext): Flow<String?> =
        Performance.trackFlow(dbQueryContext("ApiEnvironmentLocalDataSource_observeEnvironmentName", sc)) {
            // dataStore.data emits on every change to this DataStore, including other keys, so the
            // same value can be emitted and logged more than once.
            dataStore.data
                .map { it[ENVIRONMENT_KEY] }
                .onEach { value -> AppLogger.d("Environment: Retrieving environment value: $value") }
        }

    override suspend fun setEnvironmentName(sc: ServiceContext, environmentName: String) {
        measureDbQuery("ApiEnvironmentLocalDataSource_setEnvironmentName", sc, LogLevel.DEBUG) {
            // Logged before the write, so the message appears even when the edit fails.
            AppLogger.d("Environment: Setting new environment: $environmentName")
            // edit replaces any earlier value atomically and suspends until the write completes.
            dataStore.edit { it[ENVIRONMENT_KEY] = environmentName }
        }
    }

    companion object {
        /**
         * Renaming this key string makes names saved under the old one read as null.
         */
        private val ENVIRONMENT_KEY = stringPreferencesKey("PREF_ENVIRONMENT")
    }
}
