package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.ServiceContext
import unnamed.VoiceToken
import unnamed.VoiceTokenPreferenceKeys

internal class TwilioLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>
) {

    suspend fun putVoiceToken(accountId: ServiceContext, token: VoiceToken) {
        // All four keys change in one edit, so readers see the whole update or none of it.
        dataStore.edit { datastore ->
            datastore[VoiceTokenPreferenceKeys.ACCESS_TOKEN] = token.accessToken
            datastore[VoiceTokenPreferenceKeys.IDENTITY] = token.identity
            val expiresAt = token.expiresAt
            // A null expiry removes the key, so a previous token's expiry is never read back with
            // this token.
            if (expiresAt == null) {
                datastore.remove(VoiceTokenPreferenceKeys.EXPIRES_AT)
            } else {
                // Stored as text and parsed back in getVoiceToken
                datastore[VoiceTokenPreferenceKeys.EXPIRES_AT] = expiresAt.toString()
            }
            val region = token.region
            if (region == null) {
                datastore.remove(VoiceTokenPreferenceKeys.REGION)
            } else {
                datastore[VoiceTokenPreferenceKeys.REGION] = region
            }
        }
    }

    suspend fun clearVoiceToken(accountId: ServiceContext) {
        dataStore.edit { datastore ->
            datastore.remove(VoiceTokenPreferenceKeys.ACCESS_TOKEN)
            datastore.remove(VoiceTokenPreferenceKeys.IDENTITY)
            datastore.remove(VoiceTokenPreferenceKeys.EXPIRES_AT)
            datastore.remove(VoiceTokenPreferenceKeys.REGION)
        }
    }

    suspend fun getVoiceToken(accountId: ServiceContext): VoiceToken? {
        val accessToken = dataStore.data.map { preferences ->
            preferences[VoiceTokenPreferenceKeys.ACCESS_TOKEN]
        }.firstOrNull()
        val identity = dataStore.data.map { preferences ->
            preferences[VoiceTokenPreferenceKeys.IDENTITY]
        }.firstOrNull()
        val expiresAt = dataStore.data.map { preferences ->
            preferences[VoiceTokenPreferenceKeys.EXPIRES_AT]
        }.firstOrNull()
        val region = dataStore.data.map { preferences ->
            preferences[VoiceTokenPreferenceKeys.REGION]
        }.firstOrNull()
        // A token needs both the access token and the identity; with either missing, the whole
        // token reads as absent.
        if (accessToken == null || identity == null) {
            return null
        }
        return VoiceToken(
            expiresAt = expiresAt?.toDoubleOrNull(),
            region = region,
            accessToken = accessToken,
            identity = identity
        )
    }
}
