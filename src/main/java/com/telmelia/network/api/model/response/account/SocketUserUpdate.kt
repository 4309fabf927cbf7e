/*
 * Holds a required type string and an AccountResponse, and either kotlinx.serialization or Moshi
 * can map it.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketUserUpdate(
    val type: String,
    val user: AccountResponse,
)
