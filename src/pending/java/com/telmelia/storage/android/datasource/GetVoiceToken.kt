/*
 * Loads the stored voice token from preferences, timed under a child of the caller's request
 * context; a token is built only when identity and access token both exist, otherwise null.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import tracing.RequestContext
import com.telmelia.common.performance.PerformanceMonitor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import datastore.PreferenceKeys
import model.VoiceToken

internal suspend fun DataStore<Preferences>.getVoiceTokenMeasured(
    parent: RequestContext,
): VoiceToken? = PerformanceMonitor.measure(RequestContext(parent, "TwilioLocalDataSource_getVoiceToken")) { getVoiceToken() }

private suspend fun DataStore<Preferences>.getVoiceToken(): VoiceToken? {
    // Each key uses its own first() call, so each read takes a separate snapshot of the data.
    val identity = data.map { it[PreferenceKeys.Identity] }.first()
    val accessToken = data.map { it[PreferenceKeys.VoiceAccessToken] }.first()
    val phoneAppId = data.map { it[PreferenceKeys.VoicePhoneAppId] }.first()
    val userId = data.map { it[PreferenceKeys.VoiceUserId] }.first()

    return if (identity != null && accessToken != null) {
        // Only set phoneAppId if it's a valid numeric value
        val validPhoneAppId = phoneAppId?.toDoubleOrNull()

        // The app id is stored as text and parsed here, so "42.0" becomes 42.0 and "abc" becomes
        // null.
        VoiceToken(
            identity = identity,
            accessToken = accessToken,
            phoneAppId = validPhoneAppId,
            userId = userId,
        )
    } else {
        null
    }
}
