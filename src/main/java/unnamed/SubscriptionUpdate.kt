/*
 * Serializable pairing of an update type string with its subscription payload.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionUpdate(
    val type: String,
    val subscription: SubscriptionResponse
)
