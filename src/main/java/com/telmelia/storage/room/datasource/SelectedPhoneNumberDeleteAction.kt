package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import unnamed.ServiceContext

// Measured action body of deleteSelectedPhoneNumber: clears the stored selection in the data store.
internal class SelectedPhoneNumberDeleteAction(
    private val dataSource: AccountLocalDataSourceImpl,
) {
    suspend operator fun invoke(scope: ServiceContext): Preferences {
        // edit applies the removal atomically and returns the preferences as stored afterwards,
        // now lacking the selection key.
        return dataSource.dataStore.edit(
            transform = { preferences ->
                SelectedPhoneNumberRemover().invoke(preferences)
            }
        )
    }
}
