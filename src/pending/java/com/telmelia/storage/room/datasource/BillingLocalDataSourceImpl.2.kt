package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telmelia.logging.performance.measureDbQuery
import com.telmelia.storage.room.DatabaseProvider
import unnamed.BillingDataSource
import unnamed.ServiceContext
import unnamed.SubscriptionApiEntity

/**
 * Local data source for subscription related operation.
 */
class BillingLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
    private val database: DatabaseProvider
) : BillingDataSource {
    /**
     * Stores subscription in the local database.
     */
    suspend fun insertSubscription(serviceContext: ServiceContext, subscriptionApiEntity: SubscriptionApiEntity): Long =
        measureDbQuery("BillingLocalDataSource_insertSubscription", serviceContext) {
            // The Long returned here comes from the DAO insert by way of measureDbQuery.
            database.getReadUserRoomDatabase().getSubscriptionDao().insert(subscriptionApiEntity)
        }

    /**
     * Stores user capabilities in the local database.
     */
    suspend fun insertCapabilities(serviceContext: ServiceContext, entityList: List<UserCapabilityApiEntity>): Unit =
        measureDbQuery("BillingLocalDataSource_insertCapabilities", serviceContext) {
            database.getReadUserRoomDatabase().getSubscriptionDao().insertCapabilities(entityList)
        }

    /**
     * Stores whether user has dismissed complete account warning in the local database.
     */
    suspend fun saveCompleteAccountWarningDismissed(serviceContext: ServiceContext, value: Boolean): Unit =
        measureDbQuery("BillingLocalDataSource_saveCompleteAccountWarningDismissed", serviceContext) {
            // DataStore edits are timed with the same helper as Room queries, so preference writes
            // share the measurement naming.
            dataStore.edit {
                // Each call overwrites the stored flag, and false resets it.
                it[dismissCompleteAccountWarning] = value
            }
        }

    /**
     * Stores rate limit expiry date in the local database.
     */
    suspend fun saveConversationRateLimitExpiresDate(serviceContext: ServiceContext, date: String): Unit =
        measureDbQuery("BillingLocalDataSource_saveConversationRateLimitExpiresDate", serviceContext) {
            dataStore.edit {
                // The string is stored exactly as given, with no parsing or validation here, so
                // callers own its format.
                it[conversationRateLimitExpiresDate] = date
            }
        }

    /**
     * Stores whether the number of KYC attempts has been exceeded in the local database
     */
    suspend fun saveKYCExceededAttempts(context: ServiceContext, kycExceededAttempts: Boolean): Unit =
        measureDbQuery("BillingLocalDataSource_saveKYCExceededAttempts", context) {
            // This overwrites the previous flag, so passing false clears an exceeded state.
            dataStore.edit { preferences ->
                preferences[kycExceededAttemptsKey] = kycExceededAttempts
            }
        }
}
