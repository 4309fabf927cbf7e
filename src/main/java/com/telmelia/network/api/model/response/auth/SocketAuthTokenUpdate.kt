/*
 * An empty payload type with no fields, so any JSON object decodes into it.
 */
package com.telmelia.network.api.model.response.auth

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
class SocketAuthTokenUpdate
