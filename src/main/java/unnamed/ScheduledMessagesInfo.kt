package unnamed

/**
 * equals compares onViewMessageClick too, so separate lambda instances make otherwise equal values
 * differ.
 */
data class ScheduledMessagesInfo(
    val text: String,
    val onViewMessageClick: () -> Unit,
    val messagesCount: Int,
) {
    // Hash and text follow the order text, messagesCount, onViewMessageClick.
    override fun hashCode(): Int = (text.hashCode() * 31 + messagesCount) * 31 + onViewMessageClick.hashCode()

    override fun toString(): String =
        "ScheduledMessagesInfoViewState(text=$text, messagesCount=$messagesCount, onViewMessageClick=$onViewMessageClick)"
}
