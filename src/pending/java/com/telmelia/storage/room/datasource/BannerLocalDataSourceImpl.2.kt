package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.telmelia.logging.performance.measureDbQuery
import unnamed.BannerDataSource
import unnamed.ServiceContext

/**
 * Local data source for banner-related operations.
 * Uses DataStore for lightweight key-value persistence of dismissed banner IDs.
 */
internal class BannerLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>
) : BannerDataSource {

    /**
     * Marks the banner with [bannerId] as dismissed.
     */
    suspend fun dismissBanner(
        serviceContext: ServiceContext,
        bannerId: String
    ) {
        measureDbQuery(
            queryName = "BannerLocalDataSource_dismissBanner",
            serviceContext = serviceContext
        ) {
            // edit runs this read-modify-write as one DataStore transaction, so concurrent
            // dismissals do not drop each other's IDs.
            dataStore.edit { preferences ->
                val current = preferences[dismissedBannersKey] ?: emptySet()
                // Set addition: {"a"} + "b" gives {"a","b"}, and dismissing "a" again leaves the
                // set unchanged.
                preferences[dismissedBannersKey] = current + bannerId
            }
        }
    }

    companion object {
        /**
         * Stored dismissals are found by this name, so renaming it forgets earlier ones.
         */
        private val dismissedBannersKey = stringSetPreferencesKey("dismissed_banners")
    }
}
