/*
 * Describes a conversation thread by activity id, conversation id and optional header, plus its
 * resolution state. That state is a flag, who resolved it, and the time held both as a string and
 * as an Instant. All seven fields take part in equality and hashing, so the type behaves as a
 * plain value.
 */
package unnamed

import kotlin.time.Instant

public class ConversationThread(
    public val activityId: String,
    public val conversationId: String,
    public val header: ThreadHeader?,
    public val isResolved: Boolean,
    public val resolvedAt: String?,
    public val resolvedAtInstant: Instant?,
    public val resolvedBy: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationThread) return false

        if (activityId != other.activityId) return false
        if (conversationId != other.conversationId) return false
        if (header != other.header) return false
        if (isResolved != other.isResolved) return false
        // The string and Instant forms of the resolution time are compared separately, so two
        // threads naming the same moment in different text are not equal.
        if (resolvedAt != other.resolvedAt) return false
        if (resolvedAtInstant != other.resolvedAtInstant) return false
        if (resolvedBy != other.resolvedBy) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activityId.hashCode()
        result = 31 * result + conversationId.hashCode()
        // Nullable fields hash through Kotlin's Any?.hashCode(), which yields 0 for null, so an
        // absent header or resolution time adds 0 at its step.
        result = 31 * result + header.hashCode()
        result = 31 * result + isResolved.hashCode()
        result = 31 * result + resolvedAt.hashCode()
        result = 31 * result + resolvedAtInstant.hashCode()
        result = 31 * result + resolvedBy.hashCode()
        return result
    }

    override fun toString(): String = "Thread(activityId=$activityId, conversationId=$conversationId, " +
        "header=$header, isResolved=$isResolved, resolvedAt=$resolvedAt, resolvedAtInstant=$resolvedAtInstant, " +
        "resolvedBy=$resolvedBy)"
}
