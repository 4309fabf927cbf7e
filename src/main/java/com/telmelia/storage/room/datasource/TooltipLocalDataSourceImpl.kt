/*
 * Keeps two optional boolean UI flags in a preferences DataStore, read together as one
 * TooltipsFlagsEntity stream and changed by partial updates. Writes and clear run inside
 * measureDbQuery with a label and the ServiceContext, while observation is not wrapped. Saved
 * flags reach observers through the same dataStore.data stream.
 */
package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ServiceContext
import unnamed.TooltipLocalDataSource
import unnamed.TooltipsFlagsEntity

class TooltipLocalDataSourceImpl(
    val dataStore: DataStore<Preferences>,
) : TooltipLocalDataSource {

    /**
     * A missing key reads as null, so a store with no saved flags emits an entity with both fields
     * null. A new entity is emitted on every change to this DataStore.
     */
    override fun observeTooltipsFlags(): Flow<TooltipsFlagsEntity> =
        dataStore.data.map { preferences ->
            TooltipsFlagsEntity(
                preferences[newConversationFilterDisplayedKey],
                preferences[toolFreeNumberVerificationBannerDismissedKey],
            )
        }

    override suspend fun clear(sc: ServiceContext) {
        measureDbQuery("TooltipLocalDataSource_clear", sc) {
            // clear() removes every key in this DataStore, not only the two flags declared below.
            dataStore.edit { preferences ->
                preferences.clear()
            }
        }
    }

    override suspend fun updateTooltipsFlags(sc: ServiceContext, value: TooltipsFlagsEntity) {
        measureDbQuery("TooltipLocalDataSource_updateTooltipsFlags", sc, LogLevel.DEBUG) {
            // Only flags that are set are written; null leaves the stored value unchanged.
            dataStore.edit { preferences ->
                value.newConversationFilterToolTipDismissed?.let {
                    // Example: newConversationFilterToolTipDismissed = true with the banner flag
                    // null writes only this key, and the banner flag keeps its earlier value.
                    preferences[newConversationFilterDisplayedKey] = it
                }
                value.tollFreeNumberVerificationInProgressBannerDismissed?.let {
                    preferences[toolFreeNumberVerificationBannerDismissedKey] = it
                }
            }
        }
    }

    companion object {
        private val newConversationFilterDisplayedKey =
            booleanPreferencesKey("PREF_NEW_CONVERSATION_FILTER_DISPLAYED")
        /**
         * Renaming a key string makes flags saved under the old one read as null.
         */
        private val toolFreeNumberVerificationBannerDismissedKey =
            booleanPreferencesKey("PREF_TOLL_FREE_NUMBER_VERIFICATION_BANNER_DISMISSED")
    }
}
