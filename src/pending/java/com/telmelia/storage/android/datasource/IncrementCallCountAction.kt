/*
 * Increments a call counter stored in DataStore mutable preferences under the data source's shared
 * key.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.MutablePreferences
import bo.RequestContext

internal class IncrementCallCountAction(
    private val preferences: MutablePreferences,
) {
    suspend operator fun invoke(scope: RequestContext) {
        // A missing key counts as 0, so the first call stores 1.
        val callCount = preferences[CommunicationLocalDataSourceImpl.callCountKey] ?: 0

        preferences[CommunicationLocalDataSourceImpl.callCountKey] = callCount + 1
    }
}
