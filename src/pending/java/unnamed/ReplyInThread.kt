package unnamed

data class ReplyInThread(
    @JvmField val id: AlertId,
    @JvmField val userId: UserId3,
    @JvmField val type: TokenCategory,
    @JvmField val readAt: String?,
    @JvmField val openedAt: String?,
    @JvmField val deletedAt: String?,
    @JvmField val createdAt: String?,
    @JvmField val updatedAt: String?,
    @JvmField val level: ComposeHelpers4,
    @JvmField val senderUserId: String?,
    @JvmField val commentId: ActionContext?,
    @JvmField val activityId: ActivityId?,
    @JvmField val conversationId: ConversationId3?,
) : Named {
    /**
     * The Named accessors map to fields by position, not by meaning: label is createdAt, title is
     * openedAt, name is senderUserId and subtitle is id.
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
