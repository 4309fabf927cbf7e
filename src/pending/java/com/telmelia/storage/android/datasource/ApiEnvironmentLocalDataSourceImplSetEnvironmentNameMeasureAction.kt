package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import bo.RequestContext
import com.telmelia.common.logger.Logger
import zu.EnvironmentDataStore

// Logs the new environment name and persists it into the preferences data store.
class ApiEnvironmentLocalDataSourceImplSetEnvironmentNameMeasureAction(
    private val environmentName: String,
    private val dataStore: EnvironmentDataStore,
) : suspend (RequestContext) -> Preferences {

    // Commits the environment value via the preferences edit block.
    override suspend operator fun invoke(requestContext: RequestContext): Preferences {
        // Logging comes before the write, so the message appears even when the edit later fails.
        Logger.d("Environment: Setting new environment: $environmentName")
        // DataStore edit applies the change atomically and returns the resulting Preferences
        // snapshot, which becomes this action's result.
        return dataStore.dataStore.edit { preferences ->
            preferences[EnvironmentDataStore.environmentNameKey] = environmentName
        }
    }
}
