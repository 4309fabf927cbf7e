/*
 * Use-case parameters pairing a ConversationId with a nullable prompt, printed as Params.
 */
package unnamed

data class ConversationPromptParams(val conversationId: ConversationId, val prompt: String?) : UseCaseParams {
    override fun toString(): String = "Params(conversationId=$conversationId, prompt=$prompt)"
}
