/*
 * An ActivityAction2 for one conversation; toString prints the id through
 * ConversationId3.formatConversationId rather than the id's own toString.
 */
package unnamed

public data class ShowAiSuggestions(
    public val conversationId: unnamed.ConversationId,
) : ActivityAction2 {
    public override fun toString(): String {
        return "ShowAISuggestions(conversationId=${unnamed.ConversationId3.formatConversationId(this.conversationId)})"
    }
}
