/*
 * View state for confirming that a scheduled message will be sent; it holds only the recipient's
 * name.
 */
package unnamed

data class SendScheduledMessageConfirmationViewState(
    val recipientName: String,
) {
    override fun toString(): String {
        return "SendScheduledMessageConfirmationViewState(recipientName=$recipientName)"
    }

    companion object {
        val EMPTY = SendScheduledMessageConfirmationViewState("")
    }
}
