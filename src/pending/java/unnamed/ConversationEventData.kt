package unnamed

data class ConversationEventData(
    val onConversationEvent: OnConversationEvent,
) : CommonMarker {
    /**
     * Overridden so the output reads "Data(...)" rather than the class name.
     */
    override fun toString(): String = "Data(onConversationEvent=$onConversationEvent)"
}
