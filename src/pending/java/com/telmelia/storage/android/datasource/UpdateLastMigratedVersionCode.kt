/*
 * Stores the given version code in DataStore preferences as a string, so 42 is saved as "42".
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.MutablePreferences

class UpdateLastMigratedVersionCode(
  private val lastMigratedVersionCode: Int
) {
  suspend operator fun invoke(preferences: MutablePreferences) {
    preferences[DatabaseDataMigrationLocalDataSourceImpl.lastMigratedVersionCodeKey] = lastMigratedVersionCode.toString()
  }
}
