/*
 * Clears every entry of the DataStore MutablePreferences passed to invoke, keeps a reference to it
 * in a public field, and returns Unit.
 */
package com.telmelia.domain.implementation.legacy

import androidx.datastore.preferences.core.MutablePreferences

internal final class ClearPreferencesLambda {

    public var preferences: MutablePreferences? = null

    suspend fun invoke(preferences: MutablePreferences): Any? {
        this.preferences = preferences
        preferences.clear()
        return Unit
    }
}
