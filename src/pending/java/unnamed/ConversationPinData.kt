package unnamed

data class ConversationPinData(
    val conversationPin: ConversationPin
) : ContactEvent {

    /**
     * toString labels instances "Data" rather than the class name.
     */
    override fun toString(): String = "Data(conversationPin=$conversationPin)"
}
