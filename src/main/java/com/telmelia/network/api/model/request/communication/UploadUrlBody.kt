/*
 * Data holder for one required type string, serializable by kotlinx and Moshi.
 */
package com.telmelia.network.api.model.request.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class UploadUrlBody(
    val type: String,
)
