package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.ServiceContext
import unnamed.TwilioLocalDataSource
import unnamed.VoiceToken
import unnamed.VoiceTokenPreferenceKeys

class TwilioLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>
) : TwilioLocalDataSource {

    /**
     * Clearing and storing the token use separate labels, so each is reported on its own.
     */
    override suspend fun putVoiceToken(parentContext: ServiceContext, token: VoiceToken) =
        measureDbQuery("TwilioLocalDataSource_putVoiceToken", parentContext) {
        // All four keys change in one edit, so readers see the whole update or none of it.
        dataStore.edit { datastore ->
            datastore[VoiceTokenPreferenceKeys.ACCESS_TOKEN] = token.token
            datastore[VoiceTokenPreferenceKeys.EXPIRES_AT] = token.expiry
            val version = token.version
            // A null version removes the key, so a previous token's version is never read back with
            // this token.
            if (version == null) {
                datastore.remove(VoiceTokenPreferenceKeys.VERSION)
            } else {
                // Stored as text and parsed back in getVoiceToken
                datastore[VoiceTokenPreferenceKeys.VERSION] = version.toString()
            }
            val name = token.name
            if (name == null) {
                datastore.remove(VoiceTokenPreferenceKeys.NAME)
            } else {
                datastore[VoiceTokenPreferenceKeys.NAME] = name
            }
        }
        Unit
    }

    override suspend fun clearVoiceToken(parentContext: ServiceContext) =
        measureDbQuery("TwilioLocalDataSource_clearVoiceToken", parentContext) {
        dataStore.edit { datastore ->
            datastore.remove(VoiceTokenPreferenceKeys.ACCESS_TOKEN)
            datastore.remove(VoiceTokenPreferenceKeys.EXPIRES_AT)
            datastore.remove(VoiceTokenPreferenceKeys.VERSION)
            datastore.remove(VoiceTokenPreferenceKeys.NAME)
        }
        Unit
    }

    override suspend fun getVoiceToken(parentContext: ServiceContext): VoiceToken? {
        // All fields come from one snapshot, so they always belong to the same stored token.
        val preferences = dataStore.data.firstOrNull()
        val accessToken = preferences?.get(VoiceTokenPreferenceKeys.ACCESS_TOKEN)
        val expiresAt = preferences?.get(VoiceTokenPreferenceKeys.EXPIRES_AT)
        val version = preferences?.get(VoiceTokenPreferenceKeys.VERSION)
        val name = preferences?.get(VoiceTokenPreferenceKeys.NAME)
        // A token needs both the access token and its expiry; with either missing, the whole
        // token reads as absent.
        if (accessToken == null || expiresAt == null) {
            return null
        }
        return VoiceToken(
            token = accessToken,
            expiry = expiresAt,
            version = version?.toDoubleOrNull(),
            name = name
        )
    }
}
