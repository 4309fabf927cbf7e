/*
 * Empties the given MutablePreferences in place, records that same instance in the preferences
 * field first, then returns Unit to the caller.
 */
package com.telmelia.domain.implementation.legacy

import androidx.datastore.preferences.core.MutablePreferences

internal final class ClearPreferencesSecondLambda {

    public var preferences: MutablePreferences? = null

    suspend fun invoke(preferences: MutablePreferences): Any? {
        this.preferences = preferences
        preferences.clear()
        return Unit
    }
}
