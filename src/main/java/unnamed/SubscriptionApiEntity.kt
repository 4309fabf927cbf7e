/*
 * Holds one subscription record as flat fields: credit totals, billing-period timestamps, store
 * and payment identifiers, trial and annual flags, and identity-verification state.
 */
package unnamed

/**
 * Only id is required; every other property may be null, and timestamps stay unparsed strings for
 * callers to interpret.
 */
data class SubscriptionApiEntity(
    val id: String,
    val type: String?,
    val totalCredits: Double?,
    val usedCredits: Double?,
    val transactionId: String?,
    val receipt: String?,
    val currentPeriodStartedAt: String?,
    val currentPeriodExpiresAt: String?,
    val canceledAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val phoneNumbers: Long?,
    val stripeCustomerId: String?,
    val store: String?,
    val trial: Boolean?,
    val cancellationReason: String?,
    val orgId: String?,
    val creditCardFingerprint: String?,
    val originalStartedAt: String?,
    val annual: Boolean?,
    val version: Int?,
    val prepaidCredits: Double?,
    val autochargeAmount: Double?,
    val reviewStatus: String?,
    val originatingUserId: String?,
    val identityVerificationSecret: String?,
    val identityVerificationStatus: String?,
    val identityFailedCount: Int?
)
