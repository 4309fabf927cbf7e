/*
 * Rename dialog event carrying the id of the conversation it targets.
 */
package unnamed

data class ToggleDone(val conversationId: String) : RenameDialogEvent
