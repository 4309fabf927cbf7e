/*
 * Pairs an optional subscription result with its capabilities.
 */
package unnamed

data class SubscriptionDetails(
    val subscription: ResultItem?,
    val capabilities: SubscriptionCapabilities,
)
