/*
 * Holds one subscription record as plain values: only id is required, and every other field may be
 * null. Timestamps, credit counts and amounts stay as strings, so any parsing or arithmetic on
 * them happens wherever the record is consumed.
 */
package unnamed

/**
 * As a data class, equals, hashCode and copy cover every field, so two records with the same id
 * that differ in one field, such as version, are unequal.
 */
data class SubscriptionEntity(val id: String,
                              val type: String?,
                              val totalCredits: String?,
                              val usedCredits: String?,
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
                              val prepaidCredits: String?,
                              val autochargeAmount: String?,
                              val reviewStatus: String?,
                              val originatingUserId: String?,
                              val identityVerificationSecret: String?,
                              val identityVerificationStatus: String?,
                              val identityFailedCount: Int?)
