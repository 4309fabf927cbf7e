/*
 * Wraps the list of blocked numbers; the list defaults to empty and may be null.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class BlocklistResponse(
    val blocklist: List<BlockedNumberResponse>? = listOf(),
)
