/*
 * Holds a decoded activity call status: required status and isShared, plus four optional strings
 * and an optional per-user status list, all defaulting to null.
 */
package com.telmelia.network.api.model.response.communication

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class ActivityCallStatusResponse(
    val status: String,
    val isShared: Boolean,
    val statusReason: String? = null,
    val forwardType: String? = null,
    val forwardedVia: String? = null,
    val phoneMenuDestination: String? = null,
    val userStatuses: List<ActivityCallUserStatusResponse>? = null
)
