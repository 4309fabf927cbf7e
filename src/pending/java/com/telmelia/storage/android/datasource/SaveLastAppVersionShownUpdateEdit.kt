/*
 * Writes a LastShownUpdate into mutable preferences as a DataStore edit block, storing the version
 * as its decimal string next to the title under their two keys.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.MutablePreferences
import vv.LastShownUpdate
import zu.AppConfigPreferences

internal class SaveLastAppVersionShownUpdateEdit(private val version: LastShownUpdate) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(mutablePrefs: MutablePreferences) {
        mutablePrefs[AppConfigPreferences.lastVersionKey] = version.version.toString()
        mutablePrefs[AppConfigPreferences.lastTitleKey] = version.title
    }

}
