/*
 * Records when a task was unlinked from a conversation and, if known, who unlinked it.
 */
package unnamed

import kotlin.time.Instant

data class OnTaskUnlinkedFromConversationEvent(
    @JvmField val createdAt: Instant,
    @JvmField val unlinkedBy: UnlinkedBy?,
) {
    override fun toString() = "OnTaskUnlinkedFromConversationEvent(createdAt=$createdAt, unlinkedBy=$unlinkedBy)"
}
