package com.telmelia.network.api.model.response.billing

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; subscription is parsed by its own adapter.
 */
@JsonClass(generateAdapter = true)
data class SocketSubscriptionUpdateResponse(
    val type: String,
    val subscription: SubscriptionResponse,
)
