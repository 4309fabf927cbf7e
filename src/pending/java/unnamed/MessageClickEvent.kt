/*
 * An EditMessageEvent for one message id, printed as ShowMessageActions with the id's display
 * string.
 */
package unnamed

data class MessageClickEvent(
  val id: MessageId
) : EditMessageEvent {
  override fun toString(): String = "ShowMessageActions(id=${id.toDisplayString()})"
}
