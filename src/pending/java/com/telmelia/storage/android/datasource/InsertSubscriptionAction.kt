/*
 * Turns one SubscriptionModel into a SubscriptionEntity by copying each listed property under the
 * same name, then stores it with one subscriptionDao.insert call inside measureAction. The entity
 * is fully built before the insert runs, so the DAO only ever receives a finished entity.
 */
package com.telmelia.storage.android.datasource

import dv.SubscriptionEntity
import yv.SubscriptionModel

internal suspend fun BillingLocalDataSourceImpl.insertSubscription(
    subscription: SubscriptionModel,
) = measureAction {
    // Inside with(subscription), each named argument reads the model property with the same name,
    // so this compiles only while both types keep matching property names.
    val data: SubscriptionEntity = with(subscription) {
        SubscriptionEntity(
            id = id,
            type = type,
            totalCredits = totalCredits,
            usedCredits = usedCredits,
            transactionId = transactionId,
            receipt = receipt,
            currentPeriodStartedAt = currentPeriodStartedAt,
            currentPeriodExpiresAt = currentPeriodExpiresAt,
            canceledAt = canceledAt,
            createdAt = createdAt,
            updatedAt = updatedAt,
            phoneNumbers = phoneNumbers,
            stripeCustomerId = stripeCustomerId,
            store = store,
            trial = trial,
            cancellationReason = cancellationReason,
            orgId = orgId,
            creditCardFingerprint = creditCardFingerprint,
            originalStartedAt = originalStartedAt,
            annual = annual,
            version = version,
            prepaidCredits = prepaidCredits,
            autochargeAmount = autochargeAmount,
            reviewStatus = reviewStatus,
            originatingUserId = originatingUserId,
            identityVerificationSecret = identityVerificationSecret,
            identityVerificationStatus = identityVerificationStatus,
            identityFailedCount = identityFailedCount,
        )
    }
    subscriptionDao.insert(data)
}
