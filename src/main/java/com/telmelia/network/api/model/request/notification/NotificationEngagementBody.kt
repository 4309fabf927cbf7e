/*
 * Holds the engagement type string sent as the body of a notification engagement.
 */
package com.telmelia.network.api.model.request.notification

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class NotificationEngagementBody(
    val engagementType: String
)
