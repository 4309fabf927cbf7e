/*
 * Edit block that removes every key from the preferences it is handed.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.MutablePreferences

internal class AuthClearPreferencesBlock : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
