package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass

/**
 * value has no default, so a missing or null key fails parsing instead of becoming 0.
 */
@JsonClass(generateAdapter = true)
data class Total(
    val value: Int,
    val relation: String
)
