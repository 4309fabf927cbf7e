package com.telmelia.network.api.model.request.notification

import com.squareup.moshi.JsonClass

/**
 * engagementType is required, and no default is applied to it.
 */
@JsonClass(generateAdapter = true)
data class NotificationEngagementBody(
    val engagementType: String
)
