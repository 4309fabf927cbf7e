/*
 * Use-case parameters naming a conversation and a StatusBase status; two instances are equal only
 * when both match, and toString labels them Params.
 */
package unnamed

class ConversationStatusParams(
    val conversationId: String,
    val status: StatusBase,
) : UseCaseParams {
    override fun equals(other: Any?): Boolean = this === other || other is ConversationStatusParams && conversationId == other.conversationId && status == other.status

    override fun hashCode(): Int = conversationId.hashCode() * 31 + status.hashCode()

    override fun toString(): String = "Params(conversationId=$conversationId, status=$status)"
}
