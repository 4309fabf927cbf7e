package unnamed

data class ConversationMarkAsDone3(
    val conversationMarkAsDone: ConversationMarkAsDone
) : zta {
    /**
     * The string is labelled "Data" rather than with the class name.
     */
    override fun toString(): String {
        return "Data(conversationMarkAsDone=" + conversationMarkAsDone + ")"
    }
}
