/*
 * Wraps a set of conversation ids; its toString labels it Params.
 */
package unnamed

public data class ConversationIdsParams2(
    val conversationIds: Set<String>,
) {
    override fun toString(): String = "Params(conversationIds=$conversationIds)"
}
