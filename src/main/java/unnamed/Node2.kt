/*
 * Immutable record of a named item with an optional emoji, an enabled flag, and creation, update
 * and scheduled-enable times.
 */
package unnamed

import kotlin.time.Instant

data class Node2(
    val id: String,
    val name: String,
    val emoji: String?,
    val enabled: Boolean,
    val createdAt: Instant,
    val updatedAt: Instant?,
    val scheduledToEnableAt: Instant?
) {
    /**
     * Prints under the label Node rather than Node2.
     */
    override fun toString(): String =
        "Node(id=$id, name=$name, emoji=$emoji, enabled=$enabled, createdAt=$createdAt, " +
            "updatedAt=$updatedAt, scheduledToEnableAt=$scheduledToEnableAt)"
}
