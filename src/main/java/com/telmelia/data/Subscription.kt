/*
 * Holds one subscription record that kotlinx.serialization decodes from or encodes to JSON, with
 * @SerialName tying each property to its JSON key. Every property except version is nullable and
 * defaults to null, so a missing key decodes to null, and a missing version decodes to 0. Credit
 * counts and annual arrive as strings. The canceledAt, cancellationReason and
 * creditCardFingerprint properties stay raw JsonElement values, so any JSON shape is accepted for
 * them.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@Keep
data class Subscription(
    @SerialName("id")
    var id: String? = null,
    @SerialName("type")
    var type: String? = null,
    @SerialName("totalCredits")
    var totalCredits: String? = null,
    @SerialName("usedCredits")
    var usedCredits: String? = null,
    @SerialName("transactionId")
    var transactionId: String? = null,
    @SerialName("receipt")
    var receipt: String? = null,
    @SerialName("currentPeriodStartedAt")
    var currentPeriodStartedAt: String? = null,
    @SerialName("currentPeriodExpiresAt")
    var currentPeriodExpiresAt: String? = null,
    @SerialName("canceledAt")
    var canceledAt: JsonElement? = null,
    @SerialName("createdAt")
    var createdAt: String? = null,
    @SerialName("updatedAt")
    var updatedAt: String? = null,
    @SerialName("phoneNumbers")
    var phoneNumbers: Int? = null,
    @SerialName("stripeCustomerId")
    var stripeCustomerId: String? = null,
    @SerialName("store")
    var store: String? = null,
    @SerialName("trial")
    var trial: Boolean? = null,
    @SerialName("cancellationReason")
    var cancellationReason: JsonElement? = null,
    @SerialName("orgId")
    var orgId: String? = null,
    @SerialName("creditCardFingerprint")
    var creditCardFingerprint: JsonElement? = null,
    @SerialName("originalStartedAt")
    var originalStartedAt: String? = null,
    @SerialName("annual")
    var annual: String? = null,
    @SerialName("version")
    var version: Int = 0
)
