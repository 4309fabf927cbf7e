/*
 * Edit-message event that carries the id of the message to confirm.
 */
package unnamed

data class ShowSendMessageConfirmation(
    val id: MessageId
) : EditMessageEvent
