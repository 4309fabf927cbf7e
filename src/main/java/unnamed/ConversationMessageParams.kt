/*
 * Use-case parameters: conversation id, message body and attachment strings; toString prints them
 * under Params.
 */
package unnamed

data class ConversationMessageParams
    (
    val conversationId: String,
    val body: String,
    val attachments: List<String>) : UseCaseParams {

    override fun toString(): String {
        return "Params(conversationId=$conversationId, " + "body=$body, attachments=$attachments)"
    }
}
