package unnamed

data class PhoneChannel6(
    val id: String,
    val unreadConversationCount: Int
) {

    /**
     * toString labels instances "PhoneChannel" rather than the class name.
     */
    override fun toString(): String =
        "PhoneChannel(id=$id, unreadConversationCount=$unreadConversationCount)"
}
