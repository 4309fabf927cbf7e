/*
 * Records when a task was linked to a conversation and, optionally, who linked it. Two events are
 * equal only when both the Instant and the linkedBy value match.
 */
package unnamed

import kotlin.time.Instant

class OnTaskLinkedToConversationActivityEvent(
    @JvmField val createdAt: Instant,
    @JvmField val linkedBy: LinkedBy2?,
) {
    override fun equals(other: Any?): Boolean {
        return (this === other) || ((other is OnTaskLinkedToConversationActivityEvent) && (createdAt == other.createdAt) && (linkedBy == other.linkedBy))
    }

    override fun hashCode(): Int {
        // A null linkedBy adds 0, so createdAt alone then decides the hash.
        return createdAt.hashCode() * 31 + (linkedBy?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OnTaskLinkedToConversationActivityEvent(createdAt=$createdAt, linkedBy=$linkedBy)"
    }
}
