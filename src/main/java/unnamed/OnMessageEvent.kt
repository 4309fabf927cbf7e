/*
 * Message event with an id, a conversation, and a body list whose entries may be null.
 */
package unnamed

data class OnMessageEvent(
    val id: String,
    val conversation: ConversationId,
    @JvmField
    val body: List<AlertBody?>
) {
    override fun toString(): String = "OnMessage(id=$id, conversation=$conversation, body=$body)"
}
