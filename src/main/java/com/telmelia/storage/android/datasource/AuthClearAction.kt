/*
 * Clears the holder's DataStore by running AuthClearPreferencesBlock inside an edit, which returns
 * the resulting preferences snapshot.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import unnamed.RequestContext

class AuthClearAction(
    private val holder: AuthenticationLocalDataSourceImpl,
) : suspend (RequestContext) -> Preferences {
    override suspend fun invoke(context: RequestContext): Preferences =
        holder.dataStore.edit(AuthClearPreferencesBlock())
}
