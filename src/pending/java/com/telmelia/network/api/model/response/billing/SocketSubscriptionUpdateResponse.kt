package com.telmelia.network.api.model.response.billing

import sw.s_2

/**
 * Both fields are required; subscription is parsed by its own adapter.
 */
@s_2(generateAdapter = true)
data class SocketSubscriptionUpdateResponse(
    val type: String,
    val subscription: SubscriptionResponse,
)
