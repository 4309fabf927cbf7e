/*
 * Records an outgoing completion as an optional actor id and a duration, compared and hashed by
 * value.
 */
package unnamed

class OutgoingCompleted(
    val actorId: String?,
    val duration: Int
) : HomeComposablesKt() {
    override fun equals(
        other: Any?
    ): Boolean {
        // Equal only when both actorId, where two nulls count as equal, and duration match.
        var equal: Boolean = true
        if (this === other) {
            return equal
        }
        if (other !is OutgoingCompleted) {
            equal = false
            return equal
        }
        if (actorId != other.actorId) {
            equal = false
            return equal
        }
        if (duration != other.duration) {
            equal = false
        }
        return equal
    }
    override fun hashCode(): Int {
        val actorIdHash: Int = if (actorId != null) actorId.hashCode() else 0
        val durationHash: Int = duration.hashCode()
        // For example, a null actorId and duration 30 give a hash of 30, because the null
        // contributes 0.
        return durationHash + actorIdHash * 0x1f
    }
    override fun toString(): String {
        return "OutgoingCompleted(actorId=$actorId, duration=$duration)"
    }
}
