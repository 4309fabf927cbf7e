/*
 * Inbox notification record with a user, a category, a level, an optional body and nullable
 * timestamps; id, opened, deleted and created times implement InboxNotification.
 */
package unnamed

data class Unknown(
    override val id: MessageId,
    val userId: UserId,
    val type: TokenCategory,
    val readAt: String?,
    override val openedAt: String?,
    override val deletedAt: String?,
    override val createdAt: String?,
    val updatedAt: String?,
    val level: NotificationLevel,
    val body: String?,
) : InboxNotification
