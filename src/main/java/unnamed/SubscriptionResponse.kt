/*
 * Holds a subscription record decoded with kotlinx.serialization. Only id is required; every other
 * property is nullable and defaults to null. Timestamps such as createdAt and
 * currentPeriodExpiresAt stay as raw strings, and credit amounts are Doubles.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Because every property except id has a default, JSON that lacks those keys still decodes, and
 * the missing properties read as null.
 */
@Serializable
data class SubscriptionResponse(
    val id: String,
    val type: String? = null,
    val totalCredits: Double? = null,
    val usedCredits: Double? = null,
    val transactionId: String? = null,
    val receipt: String? = null,
    val currentPeriodStartedAt: String? = null,
    val currentPeriodExpiresAt: String? = null,
    val canceledAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val phoneNumbers: Long? = null,
    val stripeCustomerId: String? = null,
    val store: String? = null,
    val trial: Boolean? = null,
    val cancellationReason: String? = null,
    val orgId: String? = null,
    val creditCardFingerprint: String? = null,
    val originalStartedAt: String? = null,
    val annual: Boolean? = null,
    val version: Int? = null,
    val prepaidCredits: Double? = null,
    val autochargeAmount: Double? = null,
    val reviewStatus: String? = null,
    val originatingUserId: String? = null,
    val identityVerificationSecret: String? = null,
    val identityVerificationStatus: String? = null,
    val identityFailedCount: Int? = null
)
