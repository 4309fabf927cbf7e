/*
 * Holds a required list of body strings, usable with kotlinx.serialization and Moshi.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class Highlight(
    val body: List<String>
)
