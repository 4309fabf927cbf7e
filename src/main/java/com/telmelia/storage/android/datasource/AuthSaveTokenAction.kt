/*
 * Persists an AuthSessionEntity by running AuthSaveTokenPreferencesBlock inside a DataStore edit,
 * which applies the writes atomically and returns the updated preferences.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import auth.AuthSessionEntity
import unnamed.RequestContext

class AuthSaveTokenAction(
    private val holder: AuthenticationLocalDataSourceImpl,
    private val tokens: AuthSessionEntity,
) : suspend (RequestContext) -> Preferences {
    override suspend fun invoke(context: RequestContext): Preferences =
        holder.dataStore.edit(AuthSaveTokenPreferencesBlock(tokens))
}
