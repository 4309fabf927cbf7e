/*
 * Edit transform that drops the registered token key; if the key is absent, nothing changes.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.MutablePreferences
import zu.MeasuredAction

internal fun removeRegisteredTokenPreferences(preferences: MutablePreferences) {
    preferences.remove(MeasuredAction.registeredTokenKey)
}
