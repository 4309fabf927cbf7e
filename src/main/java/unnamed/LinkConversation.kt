/*
 * Edit action that links a conversation, identified by id, under a label.
 */
package unnamed

data class LinkConversation(
    val conversationId: String,
    val label: String
) : EditAction {
    override fun toString(): String {
        return "LinkConversation(" +
            "conversationId=" + conversationId + ", " +
            "label=" + label + ")"
    }
}
