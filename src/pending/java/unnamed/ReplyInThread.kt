/*
 * Holds a record of ids, nullable timestamps and references. It serves each Named accessor by
 * returning one of its fields.
 */
package unnamed

data class ReplyInThread(
    val id: AlertId,
    val userId: UserId3,
    val type: TokenCategory,
    val readAt: String?,
    val openedAt: String?,
    val deletedAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val level: ComposeHelpers4,
    val senderUserId: String?,
    val commentId: ActionContext?,
    val activityId: ActivityId?,
    val conversationId: ConversationId3?,
) : Named {
    /**
     * Accessors map by position rather than by name: label gives createdAt, title gives openedAt,
     * description gives deletedAt and subtitle gives id.
     */
    override fun label(): String? {
        return createdAt;
    }

    override fun getTitle(): ActionContext? {
        return commentId;
    }

    override fun getName(): String? {
        return senderUserId;
    }

    override fun description(): String? {
        return deletedAt;
    }

    override fun getValue(): ConversationId3? {
        return conversationId;
    }

    override fun getDescription(): ActivityId? {
        return activityId;
    }

    override fun title(): String? {
        return openedAt;
    }

    override fun subtitle(): AlertId {
        return id;
    }
}
