package unnamed

data class OnConversationEventData(val onConversationEvent: OnConversationEvent2) :
    cmb {

    /**
     * Prints as "Data(...)", the same form as the other response wrappers.
     */
    override fun toString(): String = "Data(onConversationEvent=$onConversationEvent)"
}
