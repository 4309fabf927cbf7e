/*
 * Stores the conversation rate-limit expiry string in the preferences DataStore inside
 * measureAction, running the edit on Dispatchers.IO.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zu.BillingPreferenceKeys

internal suspend fun BillingLocalDataSourceImpl.saveConversationRateLimitExpiresDate(
    expiresDate: String,
) = measureAction {
    withContext(Dispatchers.IO) {
        // The string is saved exactly as given, with no date parsing or format check here.
        dataStore.edit { preferences ->
            preferences[BillingPreferenceKeys.CONVERSATION_RATE_LIMIT_EXPIRES_DATE] = expiresDate
        }
    }
}
