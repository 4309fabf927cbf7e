/*
 * Reads the registered token from a preferences snapshot, returning null when the key is unset.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.Preferences
import zu.MeasuredAction

internal fun mapRegisteredToken(preferences: Preferences): String? =
    preferences[MeasuredAction.registeredTokenKey]
