/*
 * Wraps one conversation ID. toString prints it under the label Params.
 */
package unnamed

data class ConversationParams4(val conversationId: String) {
    override fun toString(): String = "Params(conversationId=$conversationId)"
}
