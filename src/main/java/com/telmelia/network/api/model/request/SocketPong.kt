/*
 * Socket pong payload made of an int id and a class string.
 */
package com.telmelia.network.api.model.request

import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass

@Serializable
@JsonClass(generateAdapter = true)
data class SocketPong(
    val id: Int,
    val _class: String,
)
