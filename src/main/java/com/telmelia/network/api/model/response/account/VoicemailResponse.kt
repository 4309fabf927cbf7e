/*
 * Holds one voicemail entry: id, name, url and default are required, while type may be null.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class VoicemailResponse(
    val id: String,
    val name: String,
    val url: String,
    val type: String?,
    val default: Boolean
)
