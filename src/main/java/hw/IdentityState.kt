package hw

/** Written where none stands: StripeIdentityActivity's state, loading while a session is asked for. */
data class IdentityState(val isLoading: Boolean)
