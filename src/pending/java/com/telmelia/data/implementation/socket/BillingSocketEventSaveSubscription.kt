package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import unnamed.SubscriptionUpdate
import unnamed.toSubscriptionEntity

internal class BillingSocketEventSaveSubscription(
	private val processor: SocketEventBatchProcessor,
	private val action: SubscriptionUpdate,
) {

	/**
	 * Stores the subscription under accountId; the action is already a SubscriptionUpdate, so no
	 * cast can fail.
	 */
	suspend operator fun invoke(accountId: ServiceContext) {
		processor.userPreferences.insertSubscription(
			accountId = accountId,
			subscription = action.subscription.toSubscriptionEntity()
		)
	}
}
