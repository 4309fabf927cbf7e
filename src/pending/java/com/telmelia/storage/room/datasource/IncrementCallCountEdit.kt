/*
 * Increments the stored call count inside a DataStore preferences edit.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.incrementCallCount() {
    val key = CommunicationLocalDataSourceImpl.callCountKey
    // An unset key counts as zero, so the first call stores 1.
    val current = this[key] ?: 0
    this[key] = current + 1
}
