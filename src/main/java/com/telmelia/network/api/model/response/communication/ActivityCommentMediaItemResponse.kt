package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are required; a null or missing value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ActivityCommentMediaItemResponse(
    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "url")
    val url: String
)
