package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import unnamed.ServiceContext
import unnamed.PhoneNumberPreferenceKeys

internal class AccountLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>
) {
    suspend fun selectPhoneNumber(accountId: ServiceContext, phoneNumber: String): Preferences {
        return measureDbQuery {
            // Atomic write; the returned Preferences is the snapshot after this change, replacing
            // any previously selected number.
            dataStore.edit { pref ->
                pref[PhoneNumberPreferenceKeys.SELECTED_PHONE_NUMBER] = phoneNumber
            }
        }
    }
}
