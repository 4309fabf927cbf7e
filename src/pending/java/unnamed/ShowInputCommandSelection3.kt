/*
 * Selection action listing the matching commands and the text range they replace.
 */
package unnamed

public data class ShowInputCommandSelection3(
  public val matchingCommands: List<MessageSendDefaultListEntry>,
  public val commandReplacementRange: IntRange,
) : MemberSelectionAction
