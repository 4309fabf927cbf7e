/*
 * Removes every entry from the mutable preferences snapshot that a caller's edit block passes in.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.MutablePreferences

class ClearTooltipPreferences {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
