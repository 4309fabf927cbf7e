/*
 * Persists a SettingsPreferences by passing SaveSettingsPreferencesEdit to the data store's edit,
 * which writes the non-null fields in one transaction and returns the resulting preferences.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import bo.RequestContext
import fw.SettingsPreferences
import zu.AppConfigPreferences

internal class SaveSettingsPreferencesMeasureAction(
    private val configPreferences: AppConfigPreferences,
    private val settings: SettingsPreferences,
) {
    suspend operator fun RequestContext.invoke(): Preferences {
        return configPreferences.dataStore.edit(SaveSettingsPreferencesEdit(settings))
    }
}
