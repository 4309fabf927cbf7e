/*
 * Acts as a function that forwards each update event's subscription to the owner's
 * subscriptionUpdates.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.billing.SocketSubscriptionUpdateResponse

// Handler for subscription updates received over the socket
internal class SubscriptionUpdateHandler(
  private val owner: BillingRemoteDataSourceImpl,
) : (SocketSubscriptionUpdateResponse) -> Unit {
  /**
   * Calls publish directly, so its work runs inside this invoke before it returns.
   */
  override fun invoke(event: SocketSubscriptionUpdateResponse) {
    owner.subscriptionUpdates.publish(event.subscription)
  }
}
