/*
 * Pairs a non-null type string with a non-null ContactPropertyTemplateResponse; both must be
 * present when parsed.
 */
package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
class SocketContactPropertyTemplateDeleteResponse(
    val type: String,
    val template: ContactPropertyTemplateResponse
)
