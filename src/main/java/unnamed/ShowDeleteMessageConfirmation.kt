/*
 * An EditMessageEvent that carries only the MessageId it refers to.
 */
package unnamed

data class ShowDeleteMessageConfirmation(
    val id: MessageId,
) : EditMessageEvent
