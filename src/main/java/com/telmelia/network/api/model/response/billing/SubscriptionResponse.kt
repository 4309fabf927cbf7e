/*
 * Holds one subscription record decoded from JSON. Only id is required; every other property is
 * nullable and defaults to null, so partial payloads still decode. The class carries both
 * kotlinx.serialization and Moshi annotations, so either library can map it. Credit and amount
 * values stay strings and are not parsed here.
 */
package com.telmelia.network.api.model.response.billing

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Property order and types must match the parameter types SubscriptionResponseJsonAdapter passes
 * to getDeclaredConstructor, or that lookup fails at run time.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class SubscriptionResponse(
    val id: String,
    val type: String? = null,
    val totalCredits: String? = null,
    val usedCredits: String? = null,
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
    val prepaidCredits: String? = null,
    val autochargeAmount: String? = null,
    val reviewStatus: String? = null,
    val originatingUserId: String? = null,
    val identityVerificationSecret: String? = null,
    val identityVerificationStatus: String? = null,
    val identityFailedCount: Int? = null,
)
