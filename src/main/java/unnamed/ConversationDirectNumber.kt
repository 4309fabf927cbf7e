/*
 * Links a conversation id to a direct number; toString uses the Entity label.
 */
package unnamed

data class ConversationDirectNumber(@JvmField val conversationId: String, @JvmField val directNumber: String) {
    override fun toString(): String =
        "ConversationDirectNumberEntity(conversationId=$conversationId, directNumber=$directNumber)"
}
