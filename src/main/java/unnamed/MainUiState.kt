package unnamed

/**
 * MainActivity's state, kept by MainViewModel: the backend environment's name, whether the
 * account is blocked or pending review (each sends the user to its own screen), the deep link
 * that waits for sign-in, and what the activity offers on top (in-app review, the active call).
 * [isSubscriptionActive] is null until the subscription is known.
 */
data class MainUiState(
    @JvmField
    val environment: String,
    val isBlocked: Boolean = false,
    val isPendingReview: Boolean = false,
    val pendingDeepLink: String? = null,
    val isNavGraphReady: Boolean = false,
    val isSubscriptionActive: Boolean? = null,
    val shouldRequestReview: Boolean = false,
    val hasActiveCall: Boolean = false,
)
