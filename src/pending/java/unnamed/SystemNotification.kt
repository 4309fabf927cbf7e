/*
 * Holds one notification's ids, type, level, body and nullable timestamp strings, and exposes four
 * of its fields through TextResources. Each accessor returns one stored field as it is, with no
 * formatting or null fallback. Equality compares all ten fields, and hashCode folds them in
 * declaration order with the factor 31, treating each null as 0.
 */
package unnamed

class SystemNotification(
    val id: String,
    val userId: String,
    val type: TokenCategory,
    val readAt: String?,
    val openedAt: String?,
    val deletedAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val level: ComposeHelpers4,
    val body: String?,
) : TextResources {
    /**
     * The label is createdAt, so it is null whenever createdAt is.
     */
    override fun label(): String? {
        return createdAt
    }

    override fun description(): String? {
        return deletedAt
    }

    override fun title(): String? {
        return openedAt
    }

    override fun subtitle(): String? {
        return id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SystemNotification) return false
        if (id != other.id) return false
        if (userId != other.userId) return false
        if (type != other.type) return false
        if (readAt != other.readAt) return false
        if (openedAt != other.openedAt) return false
        if (deletedAt != other.deletedAt) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (level != other.level) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (readAt?.hashCode() ?: 0)
        result = 31 * result + (openedAt?.hashCode() ?: 0)
        result = 31 * result + (deletedAt?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + level.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The id and userId go through AlertId.format and UserId3.toStringImpl before printing.
        // The other fields appear as their own strings, and nulls print as null.
        return "System(id=" + AlertId.format(id) + ", userId=" + UserId3.toStringImpl(userId) + ", type=" + type + ", readAt=" + readAt + ", openedAt=" + openedAt + ", deletedAt=" + deletedAt + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", level=" + level + ", body=" + body + ")"
    }
}
