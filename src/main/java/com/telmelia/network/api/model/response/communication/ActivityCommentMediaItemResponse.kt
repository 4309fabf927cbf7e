/*
 * Media item on an activity comment: four required strings, whose explicit Json and SerialName
 * keys match the property names for both Moshi and kotlinx.serialization.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@JsonClass(generateAdapter = true)
data class ActivityCommentMediaItemResponse(
    @Json(name = "id")
    @SerialName("id")
    val id: String,

    @Json(name = "name")
    @SerialName("name")
    val name: String,

    @Json(name = "type")
    @SerialName("type")
    val type: String,

    @Json(name = "url")
    @SerialName("url")
    val url: String
)
