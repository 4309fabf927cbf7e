/*
 * Writes the non-null fields of a SettingsPreferences into mutable preferences as a DataStore edit
 * block; each null field leaves its stored key untouched, so a partial settings object updates
 * only the keys it carries.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.MutablePreferences
import com.telmelia.common.CommonSerialization
import fw.SettingsPreferences
import i40.d_2
import i40.o1_2
import zu.AppConfigPreferences

internal class SaveSettingsPreferencesEdit(private val settings: SettingsPreferences) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(mutablePrefs: MutablePreferences) {
        settings.firstString?.let {
            mutablePrefs[AppConfigPreferences.firstStringKey] = it
        }
        settings.secondString?.let {
            mutablePrefs[AppConfigPreferences.secondStringKey] = it
        }
        settings.list?.let {
            // The list is stored as its JSON encoding
            mutablePrefs[AppConfigPreferences.listKey] = CommonSerialization.json.c(
                d_2(o1_2.a, 0), it
            )
        }
        // A false flag is still written; only null skips the key.
        settings.flag?.let {
            mutablePrefs[AppConfigPreferences.booleanKey] = it
        }
    }

}
