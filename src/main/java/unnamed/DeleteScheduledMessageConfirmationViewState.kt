/*
 * Holds the recipient name to show, and EMPTY is a shared default with a blank name.
 */
package unnamed

data class DeleteScheduledMessageConfirmationViewState(
    val recipientName: String,
) {
    companion object {
        val EMPTY = DeleteScheduledMessageConfirmationViewState(
            recipientName = ""
        )
    }
}
