/*
 * Deletes the saved recent-search entry from a private preferences file, leaving its other keys
 * intact.
 */
package com.telmelia.di.domain

import android.content.Context

class ClearRecentSearches(
    private val context: Context
) {

    suspend operator fun invoke() {
        // The final apply updates memory at once and writes to disk asynchronously.
        return context.getSharedPreferences(SEARCH_PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .apply {
                remove(KEY_RECENT_SEARCHES)
            }
            .apply()
    }

    private companion object {
        private const val SEARCH_PREFERENCES = "feature_global_search_recent_searches"
        private const val KEY_RECENT_SEARCHES = "recent_searches_v1"
    }
}
