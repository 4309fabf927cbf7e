/*
 * Saves a voice token into preferences and then publishes it to the caller's state flow, all timed
 * under a child of the given request context.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import tracing.RequestContext
import com.telmelia.common.performance.PerformanceMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import datastore.PreferenceKeys
import model.VoiceToken

internal suspend fun DataStore<Preferences>.putVoiceToken(
    voiceTokenFlow: MutableStateFlow<VoiceToken?>,
    token: VoiceToken,
    parent: RequestContext,
) {
    PerformanceMonitor.measure(RequestContext(parent, "TwilioLocalDataSource_putVoiceToken")) {
        edit { preferences ->
            preferences[PreferenceKeys.Identity] = token.identity
            preferences[PreferenceKeys.VoiceAccessToken] = token.accessToken
            // Null optional fields delete their keys so no earlier value is read back; a
            // phoneAppId of 42.0 is written as "42.0".
            token.phoneAppId?.let {
                preferences[PreferenceKeys.VoicePhoneAppId] = it.toString()
            } ?: preferences.remove(PreferenceKeys.VoicePhoneAppId)
            token.userId?.let {
                preferences[PreferenceKeys.VoiceUserId] = it
            } ?: preferences.remove(PreferenceKeys.VoiceUserId)
        }
        // Emitting after the edit finishes means observers only see a token that is already
        // persisted.
        voiceTokenFlow.tryEmit(token)
    }
}
