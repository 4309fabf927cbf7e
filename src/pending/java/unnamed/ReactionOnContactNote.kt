/*
 * A reaction on a contact note, typed as a contact-note activity, with value equality over all
 * fourteen properties. hashCode folds the same fields in the same order. toString sends the id,
 * the user id and the reaction id through their own formatters and prints the other fields as they
 * are.
 */
package unnamed

class ReactionOnContactNote(
    override val id: String,
    val userId: String,
    val type: ReactionType,
    val readAt: String?,
    override val openedAt: String?,
    override val deletedAt: String?,
    override val createdAt: String?,
    val updatedAt: String?,
    val level: ReactionLevel,
    override val senderUserId: String?,
    override val contactId: String?,
    override val noteId: String?,
    val reactionId: String?,
    val body: String?,
) : ContactNoteActivity {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReactionOnContactNote) {
            return false
        }
        // Compares every property, including the nullable timestamps as strings, so two records
        // that differ only in body are unequal.
        return id == other.id && userId == other.userId && type == other.type &&
            readAt == other.readAt && openedAt == other.openedAt && deletedAt == other.deletedAt &&
            createdAt == other.createdAt && updatedAt == other.updatedAt && level == other.level &&
            senderUserId == other.senderUserId && contactId == other.contactId && noteId == other.noteId &&
            reactionId == other.reactionId && body == other.body
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + userId.hashCode()
        result = result * 31 + type.hashCode()
        // Each nullable property adds 0 when null, so two records with the same null fields still
        // hash alike.
        result = result * 31 + (readAt?.hashCode() ?: 0)
        result = result * 31 + (openedAt?.hashCode() ?: 0)
        result = result * 31 + (deletedAt?.hashCode() ?: 0)
        result = result * 31 + (createdAt?.hashCode() ?: 0)
        result = result * 31 + (updatedAt?.hashCode() ?: 0)
        result = result * 31 + level.hashCode()
        result = result * 31 + (senderUserId?.hashCode() ?: 0)
        result = result * 31 + (contactId?.hashCode() ?: 0)
        result = result * 31 + (noteId?.hashCode() ?: 0)
        result = result * 31 + (reactionId?.hashCode() ?: 0)
        result = result * 31 + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val idText = ActivityIds.format(id)
        val userIdText = UserIds.format(userId)
        // A null reaction id prints as the text "null", because the formatter is called only for
        // non-null ids.
        val reactionIdText = if (reactionId == null) "null" else ReactionIds.format(reactionId)
        return "ReactionOnContactNote(id=$idText, userId=$userIdText, type=$type, readAt=$readAt, " +
            "openedAt=$openedAt, deletedAt=$deletedAt, createdAt=$createdAt, updatedAt=$updatedAt, " +
            "level=$level, senderUserId=$senderUserId, contactId=$contactId, noteId=$noteId, " +
            "reactionId=$reactionIdText, body=$body)"
    }
}
