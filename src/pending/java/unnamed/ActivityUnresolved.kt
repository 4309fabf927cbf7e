/*
 * Holds an unresolved activity alert record. It has identifiers for the alert, user, sender,
 * activity and conversation, a category and a level, and timestamp strings for read, opened,
 * deleted, created and updated. It satisfies ModelMarker through several of these properties.
 * equals and hashCode cover all twelve properties, and toString passes the identifiers through
 * formatting helpers.
 */
package unnamed

class ActivityUnresolved(
    override val id: String,
    val userId: String,
    val type: TokenCategory,
    val readAt: String?,
    override val openedAt: String?,
    override val deletedAt: String?,
    override val createdAt: String?,
    val updatedAt: String?,
    val level: ComposeHelpers4,
    override val senderUserId: String?,
    override val activityId: String?,
    override val conversationId: String?,
) : ModelMarker {
    override fun equals(other: Any?): Boolean {
        // Every property must match, including the nullable timestamps, so two records that differ
        // only in readAt are unequal.
        return (this === other) ||
            ((other is ActivityUnresolved) && id == other.id && userId == other.userId && type == other.type && readAt == other.readAt && openedAt == other.openedAt && deletedAt == other.deletedAt && createdAt == other.createdAt && updatedAt == other.updatedAt && level == other.level && senderUserId == other.senderUserId && activityId == other.activityId && conversationId == other.conversationId)
    }

    override fun hashCode(): Int {
        // Folds the twelve properties left to right in declaration order: each step multiplies the
        // running value by 31 and adds the next property's hash, with a null adding 0.
        return ((((((((((id.hashCode() * 31 + userId.hashCode()) * 31 + type.hashCode()) * 31 + (if (readAt != null) readAt.hashCode() else 0)) * 31 + (if (openedAt != null) openedAt.hashCode() else 0)) * 31 + (if (deletedAt != null) deletedAt.hashCode() else 0)) * 31 + (if (createdAt != null) createdAt.hashCode() else 0)) * 31 + (if (updatedAt != null) updatedAt.hashCode() else 0)) * 31 + level.hashCode()) * 31 + (if (senderUserId != null) senderUserId.hashCode() else 0)) * 31 + (if (activityId != null) activityId.hashCode() else 0)) * 31 + (if (conversationId != null) conversationId.hashCode() else 0)
    }

    override fun toString(): String {
        // id and userId always go through AlertId.format and UserId3.toStringImpl. activityId and
        // conversationId are formatted only when non-null and print the literal null otherwise.
        return "ActivityUnresolved(id=" + AlertId.format(id) + ", userId=" + UserId3.toStringImpl(userId) + ", type=" + type + ", readAt=" + readAt + ", openedAt=" + openedAt + ", deletedAt=" + deletedAt + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", level=" + level + ", senderUserId=" + senderUserId + ", activityId=" + (if (activityId == null) "null" else ActivityIdFormatter.format(activityId)) + ", conversationId=" + (if (conversationId != null) ConversationId3.formatConversationId(
            conversationId
        ) else "null") + ")"
    }
}
