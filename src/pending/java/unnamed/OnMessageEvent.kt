package unnamed

data class OnMessageEvent(
    @JvmField val id: String,
    @JvmField val conversation: ConversationId,
    @JvmField val body: List<BlockWithEntityRanges?>
) {
    /**
     * Printed as OnMessage; null entries in body print as null.
     */
    override fun toString(): String = "OnMessage(id=$id, conversation=$conversation, body=$body)"
}
