/*
 * Holds a node id and a nullable conversation, printed as Node.
 */
package unnamed

data class ConversationNode3(
    val id: String,
    val conversation: Conversation?
) {
    override fun toString(): String = "Node(id=$id, conversation=$conversation)"
}
