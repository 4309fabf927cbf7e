/*
 * Immutable UI state for one scheduled message. It combines sender display data, an optional body
 * and cancel reason, attachments and the selection action run on click, and its equality covers
 * every field, the click action included.
 */
package unnamed

import com.telmelia.feature.conversation.single.scheduledmessage.list.ScheduledMessageSelectAction

data class ScheduledMessageItem(
    val key: String,
    val avatarState: AvatarState,
    val userName: String,
    val body: String?,
    val attachments: ItemList<OutgoingAttachment>,
    val scheduleInfo: String,
    val cancelReason: String?,
    val onMessageClick: ScheduledMessageSelectAction,
) {
    override fun toString(): String =
        "Message(key=$key, avatarState=$avatarState, userName=$userName, body=$body, attachments=$attachments, " +
            "scheduleInfo=$scheduleInfo, cancelReason=$cancelReason, onMessageClick=$onMessageClick)"
}
