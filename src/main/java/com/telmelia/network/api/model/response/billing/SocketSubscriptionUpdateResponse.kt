/*
 * Pairs a required type string with a required nested SubscriptionResponse; decoding needs both
 * present.
 */
package com.telmelia.network.api.model.response.billing

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketSubscriptionUpdateResponse(
    val type: String,
    val subscription: SubscriptionResponse,
)
