/*
 * Socket payload carrying a type string and one ScheduledMessageResponse, both required.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SocketScheduledMessageUpdateResponse(val type: String, val message: ScheduledMessageResponse)
