package unnamed

/**
 * The signed-in user as the feature flags identify it: the account, its email and organisation,
 * and further attributes (email, subscription type, onboarding use case...) set on the user
 * context before the fixed keys.
 */
data class IdentifyUserRequest(
    val accountId: String,
    val email: String?,
    val organisationId: String?,
    val additionalAttributes: Map<String, String>,
)
