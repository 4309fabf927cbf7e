package unnamed

/**
 * What the subscription's state lets the app show: the call and contacts warnings, the freeze
 * banner and the resubscribe button.
 */
data class SubscriptionCapabilities(
    val showCallWarning: Boolean,
    val showContactsWarning: Boolean,
    val showFreezeBanner: Boolean,
    val showResubscribeButton: Boolean,
)
