/*
 * Adds one to the stored call count inside a DataStore edit, timing the update under a request
 * context derived from the caller's.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.edit
import com.telmelia.common.performance.PerformanceMonitor
import tracing.RequestContext

internal suspend fun CommunicationLocalDataSourceImpl.incrementCallCount(context: RequestContext) {
    dataStore.edit { preferences ->
        val requestContext = RequestContext(context, "CommunicationLocalDataSource_incrementCallCount")
        PerformanceMonitor.measure(requestContext) {
            // A missing key reads as 0, so the first call stores 1.
            preferences[CallCountKey] = (preferences[CallCountKey] ?: 0) + 1
        }
    }
}
