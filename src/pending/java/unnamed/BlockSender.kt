/*
 * Menu action that names a conversation by its id. Equality and hashing depend only on that id, so
 * two actions for the same conversation collapse to one in a set or map.
 */
package unnamed

class BlockSender(val conversationId: String) : ConversationMenuAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BlockSender) {
            return false
        }

        if (conversationId != other.conversationId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return conversationId.hashCode()
    }

    override fun toString(): String {
        return "BlockSender(conversationId=$conversationId)"
    }
}
