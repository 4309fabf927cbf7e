package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ServiceContext

/**
 * Local data source for banner-related operations.
 * Uses DataStore for lightweight key-value persistence of dismissed banner IDs.
 */
class BannerLocalDataSourceImpl(
	private val dataStore: DataStore<Preferences>,
) {

	/**
	 * Marks the banner with [bannerId] as dismissed.
	 */
	suspend fun dismissBanner(serviceContext: ServiceContext?, bannerId: String) {
		measureDbQuery("BannerLocalDataSource_dismissBanner", serviceContext) {
			// edit applies this read and write atomically, so concurrent dismissals don't lose
			// each other's ids.
			dataStore.edit { preferences ->
				val current = preferences[DISMISSED_BANNERS_KEY] ?: emptySet()
				// Adding an already dismissed id leaves the set unchanged.
				preferences[DISMISSED_BANNERS_KEY] = current + bannerId
			}
		}
	}

	/**
	 * Emits an empty set until a banner is dismissed.
	 */
	fun observeDismissedBanners(): Flow<Set<String>> =
		dataStore.data.map { preferences ->
			preferences[DISMISSED_BANNERS_KEY] ?: emptySet()
		}

	companion object {
		// Ids of banners the user has dismissed; stored dismissals are found by this name, so
		// renaming it forgets earlier ones.
		private val DISMISSED_BANNERS_KEY = stringSetPreferencesKey("dismissed_banners")
	}
}
