/*
 * Event recording when a task was linked to a conversation, with a nullable linker and
 * conversation; it prints as OnTaskLinkedToConversationEvent.
 */
package unnamed

import kotlin.time.Instant

data class TaskLinkedToConversationEvent(
    @JvmField val createdAt: Instant,
    @JvmField val linkedBy: LinkedBy?,
    @JvmField val conversation: Conversation10?
) {
    override fun toString(): String {
        return "OnTaskLinkedToConversationEvent(createdAt=" + createdAt + ", linkedBy=" + linkedBy + ", conversation=" + conversation + ")"
    }
}
