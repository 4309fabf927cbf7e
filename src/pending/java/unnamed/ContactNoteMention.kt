/*
 * A serializable notification payload for a mention in a contact note, identified by contact and
 * note ids. title and pushTraceId default to null, so input may omit them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ContactNoteMention(
    override val contactId: String,
    val noteId: String,
    override val action: String,
    override val notificationId: String,
    override val silent: Boolean,
    override val title: TitleResolutionInfo? = null,
    val pushTraceId: String? = null,
) : NotificationPayload {
    /**
     * Has a getter and no backing field, so kotlinx.serialization does not write it.
     */
    override val eventType: String get() = "OpenPhone_ContactNoteMentions_v1"

    override fun toString(): String =
        "Mention(contactId=$contactId, noteId=$noteId, action=$action, notificationId=$notificationId, silent=$silent, title=$title, pushTraceId=$pushTraceId)"
}
