/*
 * Pairs a required type string with a MemberResponse, and either kotlinx.serialization or Moshi
 * can map it.
 */
package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketMemberUpdate(
    val type: String,
    val member: MemberResponse,
)
