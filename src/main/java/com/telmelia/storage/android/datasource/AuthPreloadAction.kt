/*
 * Reads one snapshot of the holder's DataStore, suspending until its first value is available, and
 * returns it.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import unnamed.RequestContext

class AuthPreloadAction(
    private val holder: AuthenticationLocalDataSourceImpl,
) : suspend (RequestContext) -> Preferences {
    override suspend fun invoke(context: RequestContext): Preferences =
        holder.dataStore.data.first()
}
