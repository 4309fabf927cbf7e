/*
 * Serializable reaction data with the same fields as the internal-thread Comment, Mention and
 * Reply.
 */
package com.telmelia.feature.notification.AlertNotificationPayload.InternalThread

import unnamed.TitleResolutionInfo
import kotlinx.serialization.Serializable

/**
 * A missing title becomes null; the other six fields must be present.
 */
@Serializable
data class Reaction(
    val conversationId: String,
    val activityId: String,
    val commentId: String,
    val action: String,
    val notificationId: String,
    val silent: Boolean,
    val title: TitleResolutionInfo? = null,
)
