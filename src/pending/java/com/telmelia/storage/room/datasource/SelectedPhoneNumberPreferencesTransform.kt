package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.Preferences
import unnamed.PreferenceKeys

internal class SelectedPhoneNumberPreferencesTransform {
    suspend operator fun invoke(preferences: Preferences) = preferences[PreferenceKeys.SELECTED_PHONE_NUMBER]
}
