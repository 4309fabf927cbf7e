package unnamed

data class ConversationData2(
    val me: MeData4,
    val contact: ContactRecord?
) : ScopedEventSource {
    /**
     * Prints "Data(...)" instead of the class name.
     */
    override fun toString(): String = "Data(me=$me, contact=$contact)"
}
