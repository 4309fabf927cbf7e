package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FirebaseTokenLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * Emits null while no token is stored, including after removal or clear.
     */
    fun observeRegisteredToken(): Flow<String?> = dataStore.data.map { prefs ->
        prefs[AuthPreferenceKeys.registeredFcmTokenKey]
    }

    suspend fun saveRegisteredToken(token: String) = dataStore.edit { prefs ->
        prefs[AuthPreferenceKeys.registeredFcmTokenKey] = token
    }

    suspend fun removeRegisteredToken() = dataStore.edit { prefs ->
        prefs.remove(AuthPreferenceKeys.registeredFcmTokenKey)
    }

    /**
     * Wipes every key in this DataStore, not just the registered token.
     */
    suspend fun clear() = dataStore.edit { prefs ->
        prefs.clear()
    }
}
