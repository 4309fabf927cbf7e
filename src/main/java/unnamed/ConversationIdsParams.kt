/*
 * Carries the conversation ids a use case acts on.
 */
package unnamed

data class ConversationIdsParams(val conversationIds: List<String>) : UseCaseParams {
    override fun toString(): String = "Params(conversationIds=$conversationIds)"
}
