/*
 * Reads the selected phone number from a DataStore Preferences snapshot, giving null when that key
 * is absent.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.Preferences
import unnamed.PhoneNumberPreferenceKeys

internal class SelectedPhoneNumberPreferencesTransform {
    suspend operator fun invoke(preferences: Preferences) = preferences[PhoneNumberPreferenceKeys.SELECTED_PHONE_NUMBER]
}
