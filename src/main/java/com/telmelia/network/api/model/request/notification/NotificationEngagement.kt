/*
 * Wraps a single NotificationEngagementBody under the key body for an engagement request.
 */
package com.telmelia.network.api.model.request.notification

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class NotificationEngagement(
    val body: NotificationEngagementBody
)
