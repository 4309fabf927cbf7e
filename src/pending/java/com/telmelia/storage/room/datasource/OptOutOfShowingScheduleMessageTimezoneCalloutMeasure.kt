/*
 * Sets a boolean preference flag to true in the data source's DataStore and returns the updated
 * preferences.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend inline fun CommunicationLocalDataSourceImpl.optOutOfShowingScheduleMessageTimezoneCallout(): Preferences {
    // Calling this again only rewrites true.
    return dataStore.edit { mutablePreferences ->
        mutablePreferences[key] = true
    }
}
