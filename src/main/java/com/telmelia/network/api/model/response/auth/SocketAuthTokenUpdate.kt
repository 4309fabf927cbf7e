package com.telmelia.network.api.model.response.auth

import com.squareup.moshi.JsonClass

/**
 * It has no fields, so any JSON object parses to a fresh instance carrying no data.
 */
@JsonClass(generateAdapter = true)
class SocketAuthTokenUpdate
