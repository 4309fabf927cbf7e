/*
 * Edit transform that writes the token under the registered token key, overwriting any previous
 * value.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.MutablePreferences
import zu.MeasuredAction

internal fun saveRegisteredTokenPreferences(preferences: MutablePreferences, registeredToken: String) {
    preferences[MeasuredAction.registeredTokenKey] = registeredToken
}
