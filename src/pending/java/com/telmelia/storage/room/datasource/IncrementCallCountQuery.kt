/*
 * Increments a call counter kept in the owner's preferences DataStore.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.edit

class IncrementCallCountQuery(private val owner: CommunicationLocalDataSourceImpl
) {
    suspend fun run(): androidx.datastore.preferences.core.Preferences {
        // A missing key counts as zero, so the first run stores 1; edit returns the updated
        // preferences.
        return owner.dataStore.edit { it[CallCountKey] = (it[CallCountKey] ?: 0) + 1 }
    }
}
