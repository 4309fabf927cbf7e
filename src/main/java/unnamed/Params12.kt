/*
 * Identifies one activity inside one conversation. Instances are equal only when both ids match,
 * and hashCode folds in conversationId and then activityId with the factor 31.
 */
package unnamed

class Params12(
    val conversationId: String,
    val activityId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Params12) return false
        if (conversationId != other.conversationId) return false
        if (activityId != other.activityId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + activityId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Params(conversationId=$conversationId, activityId=$activityId)"
    }
}
