/*
 * Holds a snippet record with a required id plus five nullable fields defaulting to null, using
 * the same JSON keys for kotlinx.serialization and Moshi's generated adapter.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
class SnippetResponse(
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "name")
    val name: String? = null,
    @field:Json(name = "text")
    val text: String? = null,
    @field:Json(name = "userId")
    val userId: String? = null,
    @field:Json(name = "sharedWith")
    val sharedWith: List<String>? = null,
    @field:Json(name = "updatedAt")
    val updatedAt: String? = null,
)
