/*
 * Persists whether KYC attempts were exceeded as a Boolean preference, editing the DataStore on
 * Dispatchers.IO.
 */
package com.telmelia.storage.android.datasource

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zu.BillingPreferenceKeys

internal suspend fun BillingLocalDataSourceImpl.saveKYCExceededAttempts(
    exceeded: Boolean,
) = withContext(Dispatchers.IO) {
    // Passing false overwrites the key with false rather than removing it.
    dataStore.edit { preferences ->
        preferences[BillingPreferenceKeys.KYC_EXCEEDED_ATTEMPTS] = exceeded
    }
}
