package com.telmelia.storage.room.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import unnamed.CapabilityEntity
import unnamed.PrefKeys
import unnamed.ServiceContext
import unnamed.SubscriptionApiEntity
import unnamed.SubscriptionEntity

/**
 * Local data source for subscription related operation: the subscription and the plan's
 * capabilities in the database, the billing flags in DataStore.
 */
class BillingLocalDataSourceImpl(
    val dataStore: DataStore<Preferences>,
    val database: DatabaseProvider,
) {
    /**
     * Stores subscription in the local database.
     */
    suspend fun insertSubscription(serviceContext: ServiceContext?, subscription: SubscriptionApiEntity): Long =
        measureDbQuery("BillingLocalDataSource_insertSubscription", serviceContext) {
            // Suspends until the database flow emits, then uses only that first value.
            val db = database.observeState().first()
            // Credit amounts are stored as their string form
            val entity = SubscriptionEntity(
                id = subscription.id,
                type = subscription.type,
                totalCredits = subscription.totalCredits?.toString(),
                usedCredits = subscription.usedCredits?.toString(),
                transactionId = subscription.transactionId,
                receipt = subscription.receipt,
                currentPeriodStartedAt = subscription.currentPeriodStartedAt,
                currentPeriodExpiresAt = subscription.currentPeriodExpiresAt,
                canceledAt = subscription.canceledAt,
                createdAt = subscription.createdAt,
                updatedAt = subscription.updatedAt,
                phoneNumbers = subscription.phoneNumbers,
                stripeCustomerId = subscription.stripeCustomerId,
                store = subscription.store,
                trial = subscription.trial,
                cancellationReason = subscription.cancellationReason,
                orgId = subscription.orgId,
                creditCardFingerprint = subscription.creditCardFingerprint,
                originalStartedAt = subscription.originalStartedAt,
                annual = subscription.annual,
                version = subscription.version,
                prepaidCredits = subscription.prepaidCredits?.toString(),
                autochargeAmount = subscription.autochargeAmount?.toString(),
                reviewStatus = subscription.reviewStatus,
                originatingUserId = subscription.originatingUserId,
                identityVerificationSecret = subscription.identityVerificationSecret,
                identityVerificationStatus = subscription.identityVerificationStatus,
                identityFailedCount = subscription.identityFailedCount,
            )
            // The Long returned here comes from the DAO insert by way of measureDbQuery.
            db.subscriptionDao().insert(entity)
        }

    /**
     * Stores user capabilities in the local database.
     */
    suspend fun insertCapabilities(serviceContext: ServiceContext?, capabilities: List<CapabilityEntity>): Unit =
        measureDbQuery("BillingLocalDataSource_insertCapabilities", serviceContext) {
            database.observeState().first().capabilityDao().insertCapabilities(capabilities)
        }

    /**
     * The stored subscription, or null before one is stored; equal consecutive rows are emitted
     * once.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeSubscription(): Flow<SubscriptionEntity?> =
        database.observeState()
            .flatMapLatest { it.subscriptionDao().observeSubscription() }
            .distinctUntilChanged()

    /** The capability of this [type], or null while the plan does not list it. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeCapability(type: String): Flow<CapabilityEntity?> =
        database.observeState().flatMapLatest { it.capabilityDao().observeCapability(type) }

    /** Whether the user dismissed the complete-account warning; false until it is stored. */
    fun observeCompleteAccountWarningDismissed(): Flow<Boolean> =
        dataStore.data
            .map { preferences -> preferences[PrefKeys.completeAccountWarningDismissedKey] ?: false }
            .distinctUntilChanged()

    /**
     * Stores whether user has dismissed complete account warning in the local database.
     */
    suspend fun saveCompleteAccountWarningDismissed(serviceContext: ServiceContext?, dismissed: Boolean) {
        measureDbQuery("BillingLocalDataSource_saveCompleteAccountWarningDismissed", serviceContext) {
            // DataStore's edit commits atomically and suspends until written to disk, so the value
            // is persisted when this returns. Each call overwrites the stored flag, and false
            // resets it.
            dataStore.edit { preferences ->
                preferences[PrefKeys.completeAccountWarningDismissedKey] = dismissed
            }
        }
    }

    /** Whether the KYC attempts were exceeded; false until it is stored. */
    fun observeKYCExceededAttempts(): Flow<Boolean> =
        dataStore.data
            .map { preferences -> preferences[PrefKeys.kycExceededAttemptsKey] ?: false }
            .distinctUntilChanged()

    /**
     * Stores rate limit expiry date in the local database.
     */
    suspend fun saveConversationRateLimitExpiresDate(serviceContext: ServiceContext?, expiresDate: String) {
        measureDbQuery("BillingLocalDataSource_saveConversationRateLimitExpiresDate", serviceContext) {
            // The date string is stored verbatim, unparsed, and overwrites any earlier expiry.
            dataStore.edit { preferences ->
                preferences[PrefKeys.rateLimitExpiresDateKey] = expiresDate
            }
        }
    }

    /**
     * Stores whether the number of KYC attempts has been exceeded in the local database
     */
    suspend fun saveKYCExceededAttempts(serviceContext: ServiceContext?, exceeded: Boolean) {
        measureDbQuery("BillingLocalDataSource_saveKYCExceededAttempts", serviceContext) {
            // This overwrites the previous flag, so passing false clears an exceeded state.
            dataStore.edit { preferences ->
                preferences[PrefKeys.kycExceededAttemptsKey] = exceeded
            }
        }
    }
}
