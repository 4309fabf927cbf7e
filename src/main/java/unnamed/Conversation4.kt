/*
 * Pairs a __typename string with parsed fields; @JvmField exposes both as plain Java fields, and
 * toString prints Conversation.
 */
package unnamed

data class Conversation4(
    @JvmField val __typename: String,
    @JvmField val taskDetailLinkedConversation: ParsedFields
) {
    override fun toString(): String =
        "Conversation(__typename=$__typename, taskDetailLinkedConversation=$taskDetailLinkedConversation)"
}
