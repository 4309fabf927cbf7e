/*
 * Describes one media item for both kotlinx.serialization and a generated Moshi adapter; url is
 * required and every other property defaults to null.
 */
package com.telmelia.network.api.model.response

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class MediaItemResponse(
    val url: String,
    val type: String? = null,
    val name: String? = null,
    val duration: Int? = null,
    val transcript: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val length: Long? = null,
    val id: String? = null,
)
