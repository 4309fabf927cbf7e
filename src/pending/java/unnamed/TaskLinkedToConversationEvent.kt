package unnamed

import kotlin.time.Instant

data class TaskLinkedToConversationEvent(
    val createdAt: Instant,
    val linkedBy: LinkedBy?,
    val conversation: Conversation10?
) {
    override fun toString(): String {
        // The printed name carries an "On" prefix, unlike the class name.
        return "OnTaskLinkedToConversationEvent(createdAt=" + createdAt + ", linkedBy=" + linkedBy + ", conversation=" + conversation + ")"
    }
}
