package hw

/**
 * What StripeIdentityViewModel sends and StripeIdentityActivity handles:
 * a failed session's message, or a created session's id and ephemeral key secret.
 */
sealed class IdentityAction {
    data class SessionFailure(val message: String) : IdentityAction()

    data class SessionCreated(val verificationResponse: String, val ephemeralKey: String) : IdentityAction()
}
