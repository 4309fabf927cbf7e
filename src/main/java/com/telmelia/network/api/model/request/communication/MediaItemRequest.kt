/*
 * One media attachment described by four required strings: id, url, type and name.
 */
package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class MediaItemRequest(
    val id: String,
    val url: String,
    val type: String,
    val name: String,
)
