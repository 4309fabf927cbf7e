package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import unnamed.ServiceContext
import unnamed.PrefKeys
import unnamed.measureDbQuery

class BillingLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * The date string is stored verbatim, unparsed, and overwrites any earlier expiry.
     */
    suspend fun saveConversationRateLimitExpiresDate(
        accountId: ServiceContext?,
        expiresDate: String,
    ) {
        measureDbQuery {
            // DataStore's edit commits atomically and suspends until written to disk, so the value
            // is persisted when this returns.
            dataStore.edit { preferences ->
                preferences[PrefKeys.conversationRateLimitExpiresDate] = expiresDate
            }
        }
    }

    /**
     * Each flag lives under one fixed key.
     */
    suspend fun saveCompleteAccountWarningDismissed(
        accountId: ServiceContext?,
        dismissed: Boolean,
    ) {
        measureDbQuery {
            dataStore.edit { preferences ->
                preferences[PrefKeys.completeAccountWarningDismissed] = dismissed
            }
        }
    }

    suspend fun saveKYCExceededAttempts(
        accountId: ServiceContext?,
        exceeded: Boolean,
    ) {
        measureDbQuery {
            dataStore.edit { preferences ->
                preferences[PrefKeys.kycExceededAttempts] = exceeded
            }
        }
    }
}
