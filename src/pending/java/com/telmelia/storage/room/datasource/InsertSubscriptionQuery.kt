/*
 * Maps one verification DTO onto a subscription entity and writes it through the subscription DAO
 * of whichever database the data source currently exposes. Control runs straight through: wait for
 * a database, build the entity field by field, then insert.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.DbQueryScope
import unnamed.SubscriptionEntity
import unnamed.VerificationDto

object InsertSubscriptionQuery {
    /**
     * Called as InsertSubscriptionQuery(dataSource, scope, dto) through the operator invoke; most
     * fields copy across unchanged, while autochargeAmount and identityFailedCount land under the
     * entity names autoChargeAmount and identityVerificationFailedCount.
     */
    suspend operator fun invoke(
        dataSource: BillingLocalDataSourceImpl,
        scope: DbQueryScope,
        subscription: VerificationDto,
    ) {
        // first() suspends until the state flow emits once and then stops collecting, so the
        // insert targets that single database snapshot even if a later emission replaces it.
        val db = dataSource.database.observeState().first()
        val dao = db.subscriptionDao()

        // Credit amounts are stored as their string form
        val entity = SubscriptionEntity(
            id = subscription.id,
            type = subscription.type,
            totalCredits = subscription.totalCredits.toString(),
            usedCredits = subscription.usedCredits.toString(),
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
            subscriptionVersion = subscription.subscriptionVersion,
            prepaidCredits = subscription.prepaidCredits.toString(),
            autoChargeAmount = subscription.autochargeAmount.toString(),
            reviewStatus = subscription.reviewStatus,
            originatingUserId = subscription.originatingUserId,
            identityVerificationSecret = subscription.identityVerificationSecret,
            identityVerificationStatus = subscription.identityVerificationStatus,
            identityVerificationFailedCount = subscription.identityFailedCount
        )

        // Suspends until the DAO call returns; how a row whose id already exists is handled
        // depends on how the DAO declares this insert.
        dao.insertSubscription(entity)
    }
}
