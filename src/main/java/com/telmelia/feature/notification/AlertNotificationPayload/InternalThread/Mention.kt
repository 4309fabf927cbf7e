/*
 * Serializable mention data keyed by conversation, activity and comment id, like Comment.
 */
package com.telmelia.feature.notification.AlertNotificationPayload.InternalThread

import unnamed.TitleResolutionInfo
import kotlinx.serialization.Serializable

/**
 * A missing title decodes as null; any other absent field fails decoding.
 */
@Serializable
data class Mention(
    val conversationId: String,
    val activityId: String,
    val commentId: String,
    val action: String,
    val notificationId: String,
    val silent: Boolean,
    val title: TitleResolutionInfo? = null,
)
