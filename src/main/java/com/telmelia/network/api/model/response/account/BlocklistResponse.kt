package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass

/**
 * A missing blocklist becomes an empty list. An explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class BlocklistResponse(
    val blocklist: List<BlockedNumberResponse>? = listOf(),
)
