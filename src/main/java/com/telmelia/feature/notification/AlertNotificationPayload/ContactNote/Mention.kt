package com.telmelia.feature.notification.AlertNotificationPayload.ContactNote

import unnamed.AlertNotificationPayload
import unnamed.TitleResolutionInfo
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field but title is absent; title then defaults to null.
 */
@Serializable
data class Mention(
    val contactId: String,
    val noteId: String,
    override val action: String,
    override val notificationId: String,
    override val silent: Boolean,
    override val title: TitleResolutionInfo? = null,
) : AlertNotificationPayload {
    /** Posted in the contact-note mentions channel. */
    override val type: String
        get() = "OpenPhone_ContactNoteMentions_v1"

    /** Mentions in one contact's notes replace each other's notification. */
    override val notificationKey: String
        get() = contactId
}
