/*
 * Carries a session id, a Long timestamp and a map of extra keys, with value equality and hashing
 * over all three.
 */
package unnamed

public class EventMetadata(
    public val sessionId: String,
    public val timestamp: Long,
    public val additionalCustomKeys: Map<*, *>,
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is EventMetadata -> false
        this.sessionId != other.sessionId -> false
        this.timestamp != other.timestamp -> false
        // Map equality compares entries, not insertion order, so two maps with the same pairs in
        // any order count as equal; the map hash follows the same rule.
        this.additionalCustomKeys != other.additionalCustomKeys -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = this.sessionId.hashCode()
        result = 31 * result + this.timestamp.hashCode()
        result = 31 * result + this.additionalCustomKeys.hashCode()
        return result
    }

    override fun toString(): String = "" +
        "EventMetadata(" +
        "sessionId=" + this.sessionId +
        ", timestamp=" + this.timestamp +
        ", additionalCustomKeys=" + this.additionalCustomKeys +
        ")"
}
