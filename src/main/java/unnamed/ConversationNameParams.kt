/*
 * Pairs a conversation id with a name; toString labels the pair Params.
 */
package unnamed

data class ConversationNameParams(val conversationId: String, val name: String) {
    override fun toString(): String = "Params(conversationId=$conversationId, name=$name)"
}
