/*
 * Immutable record of a named item with an optional emoji, an enabled flag, a creation time and
 * optional update and scheduled-enable times. Equality compares all seven fields, and hashing
 * folds them in the same order with multiplier 31. toString labels the value as Node.
 */
package unnamed

import kotlin.time.Instant

class Node5(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val emoji: String?,
    @JvmField val enabled: Boolean,
    @JvmField val createdAt: Instant,
    @JvmField val updatedAt: Instant?,
    @JvmField val scheduledToEnableAt: Instant?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Node5) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (emoji != other.emoji) return false
        if (enabled != other.enabled) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (scheduledToEnableAt != other.scheduledToEnableAt) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // Each nullable field adds 0 when null, so instances with the same null fields still hash
        // alike, matching equals.
        result = 31 * result + (emoji?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (scheduledToEnableAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Node(id=$id, name=$name, emoji=$emoji, enabled=$enabled, createdAt=$createdAt, updatedAt=$updatedAt, scheduledToEnableAt=$scheduledToEnableAt)"
}
