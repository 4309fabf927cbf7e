package com.telmelia.network.api.model.response.contact

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; template is parsed by its own adapter.
 */
@JsonClass(generateAdapter = true)
class SocketContactPropertyTemplateDeleteResponse(
    val type: String,
    val template: ContactPropertyTemplateResponse
)
