/*
 * Pairs a required integer value with a required string relation, neither nullable.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class Total(
    val value: Int,
    val relation: String
)
