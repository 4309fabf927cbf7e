/*
 * Chat state contract that is always enabled and pairs the message composer state with the sink
 * that receives chat events.
 */
package unnamed

public data class ComposerState4(
  public val messageComposerState: MessageComposerState,
  public val eventSink: (ChatStateEvent) -> Unit,
) : ChatStateContract {
  public override val isEnabled: Boolean = true

  /**
   * Prints under the label State rather than the class name.
   */
  override fun toString(): String =
    "State(messageComposerState=$messageComposerState, eventSink=$eventSink)"
}
