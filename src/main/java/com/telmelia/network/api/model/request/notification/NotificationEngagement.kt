package com.telmelia.network.api.model.request.notification

import com.squareup.moshi.JsonClass

/**
 * This wraps a single nested body object, which is required.
 */
@JsonClass(generateAdapter = true)
data class NotificationEngagement(
    val body: NotificationEngagementBody
)
