package unnamed

data class MeConversation(
    val me: CurrentUser,
    val conversation: Conversation?
) : ScopedEventSource {
    /**
     * The printed label is Data. A null conversation prints as null.
     */
    override fun toString(): String = "Data(me=$me, conversation=$conversation)"
}
