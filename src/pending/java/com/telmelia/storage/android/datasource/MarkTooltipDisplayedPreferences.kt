/*
 * Sets the boolean flag for one tooltip type to true in a mutable preferences snapshot, choosing
 * the key from the type.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.telmelia.storage.api.TooltipTypeApi

class MarkTooltipDisplayedPreferences(
    private val tooltipType: TooltipTypeApi,
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // The key string must match the one read in ObserveTooltipDisplayedMeasureFlow, or the
        // observer never sees the flag.
        val key = when (tooltipType) {
            TooltipTypeApi.NewConversationFilter -> booleanPreferencesKey("newConversationFilterDisplayed")
        }
        preferences.set(key, true)
    }
}
