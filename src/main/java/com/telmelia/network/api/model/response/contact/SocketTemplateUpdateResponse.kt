/*
 * Holds a type string and a TemplateResponse; as a plain class, equality is by identity rather
 * than field values.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
class SocketTemplateUpdateResponse(
    val type: String,
    val template: TemplateResponse
)
