/*
 * Removes every key from the given mutable preferences, so it can serve as an edit transform that
 * empties the store.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal fun clearPreferences(preferences: MutablePreferences) {
    preferences.clear()
}
