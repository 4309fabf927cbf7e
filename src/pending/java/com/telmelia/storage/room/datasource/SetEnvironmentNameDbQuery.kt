/*
 * Logs the requested environment name, then stores it in the owner's preferences DataStore under
 * ENVIRONMENT_KEY; invoking the object returns the updated Preferences.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import unnamed.AppLogger
import unnamed.ServiceContext

class SetEnvironmentNameDbQuery(
    val environmentName: String,
    val owner: ApiEnvironmentLocalDataSourceImpl,
) {
    suspend operator fun invoke(context: ServiceContext): Preferences {
        AppLogger.logDebug(text = "Environment: Setting new environment: $environmentName")
        // edit suspends until the change is written.
        return owner.dataStore.edit { it[ApiEnvironmentLocalDataSourceImpl.ENVIRONMENT_KEY] = environmentName }
    }
}
