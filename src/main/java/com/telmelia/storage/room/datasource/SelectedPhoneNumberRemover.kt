/*
 * Deletes the selected phone number entry from mutable preferences, for use inside a data store
 * edit transform.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.MutablePreferences
import unnamed.PhoneNumberPreferenceKeys

internal class SelectedPhoneNumberRemover() {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Removing an absent key leaves the preferences unchanged.
        prefs.remove(
            key = PhoneNumberPreferenceKeys.SELECTED_PHONE_NUMBER
        )
    }
}
