/*
 * Edit block that copies the session's uid, access token and ID token, plus the refresh token when
 * present, into preferences.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.MutablePreferences
import auth.AuthSessionEntity
import shared.AuthPreferenceKeys

internal class AuthSaveTokenPreferencesBlock(
    private val tokens: AuthSessionEntity,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AuthPreferenceKeys.UID] = tokens.uid
        preferences[AuthPreferenceKeys.ACCESS_TOKEN] = tokens.accessToken
        preferences[AuthPreferenceKeys.ID_TOKEN] = tokens.idToken
        // A null refresh token leaves any stored one untouched: saving null after "r1" still keeps
        // "r1".
        tokens.refreshToken?.let { preferences[AuthPreferenceKeys.REFRESH_TOKEN] = it }
    }
}
