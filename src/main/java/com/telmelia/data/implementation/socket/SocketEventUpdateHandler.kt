/*
 * Measures either a registration profile update or a subscription update, chosen by variant. The
 * untyped update is cast to the matching SocketEvent type, and the matching action then runs with
 * the batch processor inside Performance.trackAction under its own name.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.LogConfig
import unnamed.SocketEventHandler

// variant 0 measures a registration profile update, any other value a subscription update
class SocketEventUpdateHandler(
    val processor: SocketEventBatchProcessor,
    val update: Any,
    val variant: Int,
) : SocketEventHandler {
    override suspend operator fun invoke() {
        // The event itself is never inspected: only variant picks the branch and the cast that
        // follows.
        when (this.variant) {
            0 -> {
                // If update is not a RegistrationProfileUpdate, this cast throws
                // ClassCastException before any tracking starts.
                val registrationUpdate = update as SocketEvent.Api.RegistrationProfileUpdate
                val serviceContext = ServiceContext(
                    operation = Operation.Action,
                    name = "processSocketEvent_RegistrationProfileUpdate",
                    null,
                    LogConfig(),
                )
                Performance.observers
                Performance.trackAction(serviceContext) { RegistrationProfileRefreshAction(registrationUpdate, processor)(it) }
            }
            else -> {
                // Every variant other than 0, negatives included, ends up here, so update must be
                // a SubscriptionUpdate or this cast throws.
                val subscriptionUpdate = update as SocketEvent.Billing.SubscriptionUpdate
                val serviceContext = ServiceContext(
                    operation = Operation.Action,
                    name = "processSocketEvent_SubscriptionUpdate",
                    null,
                    LogConfig(),
                )
                Performance.observers
                Performance.trackAction(serviceContext) { BillingSocketEventSaveSubscription(processor, subscriptionUpdate)(it) }
            }
        }
    }
}
