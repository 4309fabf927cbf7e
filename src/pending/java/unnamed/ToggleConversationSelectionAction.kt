/*
 * Carries a single conversation id as an Inbox2ActionListener; two instances are equal and share a
 * hash exactly when their ids match, and toString prints that id.
 */
package unnamed

public class ToggleConversationSelection(
    public val conversationId: String
) : Inbox2ActionListener {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleConversationSelection) return false

        if (conversationId != other.conversationId) return false

        return true
    }

    override fun hashCode(): Int = conversationId.hashCode()

    override fun toString(): String = "ToggleConversationSelection(conversationId=$conversationId)"
}
