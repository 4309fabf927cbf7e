/*
 * Saves the subscription from a billing subscription-update event by converting it to an API
 * entity and inserting it into the processor's user preferences for the account.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext
import com.telmelia.data.implementation.repository.toApiEntity
import com.telmelia.network.api.model.socket.SocketEvent

internal class BillingSocketEventSaveSubscription(
	private val processor: SocketEventBatchProcessor,
	private val action: SocketEvent.Billing.SubscriptionUpdate,
) {

	/**
	 * No cast is needed because the constructor already takes the subscription-update type.
	 */
	suspend operator fun invoke(accountId: ServiceContext) {
		processor.userPreferences.insertSubscription(
			accountId,
			action.subscription.toApiEntity()
		)
	}
}
