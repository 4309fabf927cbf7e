/*
 * Writes the complete-account-warning dismissed flag into the preferences DataStore, switching to
 * Dispatchers.IO for the edit.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zu.BillingPreferenceKeys

internal suspend fun BillingLocalDataSourceImpl.saveCompleteAccountWarningDismissed(
    dismissed: Boolean,
) = withContext(Dispatchers.IO) {
    // edit updates only this key, and other stored preferences keep their values.
    dataStore.edit { preferences ->
        preferences[BillingPreferenceKeys.COMPLETE_ACCOUNT_WARNING_DISMISSED] = dismissed
    }
}
