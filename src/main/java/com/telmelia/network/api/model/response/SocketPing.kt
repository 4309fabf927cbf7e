/*
 * Socket ping message with an optional _class string and integer id, both defaulting to null.
 */
package com.telmelia.network.api.model.response

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketPing(
  val _class: String? = null,
  val id: Int? = null,
)
