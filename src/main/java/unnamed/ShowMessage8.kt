/*
 * ConversationAction2 that carries message text, an optional SnackAction and optional callbacks
 * for when it is shown and dismissed; it prints as ShowMessage.
 */
package unnamed

data class ShowMessage8(
    val message: String,
    val action: SnackAction? = null,
    val onShown: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
) : ConversationAction2 {

    override fun toString(): String =
        "ShowMessage(message=$message, action=$action, onShown=$onShown, onDismiss=$onDismiss)"
}
