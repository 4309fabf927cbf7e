/*
 * Holds a conversation picker entry: its GraphQL typename, its id and the conversation info to
 * show. Hashing and printing list the fields in their own order.
 */
package unnamed

data class ConversationPickerNode(
    @JvmField val conversationPickerConversationInfo: ConversationPickerConversationInfo,
    @JvmField val typename: String,
    @JvmField val id: String
) {
    /**
     * The hash still covers all three fields that the generated equals compares, so equal nodes
     * keep equal hashes.
     */
    override fun hashCode(): Int {
        // Hashed in typename, id, info order rather than constructor order.
        return (typename.hashCode() * 31 + id.hashCode()) * 31 + conversationPickerConversationInfo.hashCode()
    }

    /**
     * Prints under the label Node rather than the class name.
     */
    override fun toString(): String {
        return "Node(" +
            "__typename=" + typename + ", " +
            "id=" + id + ", " +
            "conversationPickerConversationInfo=" + conversationPickerConversationInfo + ")"
    }
}
