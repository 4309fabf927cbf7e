/*
 * Rename-dialog event that carries conversation and phone channel ids.
 */
package unnamed

internal data class CopyConversationLink(
    val conversationId: String,
    val phoneChannelId: String
) : RenameDialogEvent
