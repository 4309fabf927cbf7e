package hw

/** StripeIdentityActivity's state, loading while a session is asked for. */
data class IdentityState(val isLoading: Boolean)
