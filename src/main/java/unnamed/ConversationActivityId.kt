/*
 * Wraps a single id string, printed under the ConversationActivity label.
 */
package unnamed

data class ConversationActivityId(
    val id: String
) {
    override fun toString(): String {
        return "ConversationActivity(id=$id)"
    }
}
