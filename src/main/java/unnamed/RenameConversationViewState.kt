/*
 * State for renaming: edited name, starting name and whether clearing is allowed; EMPTY has blank
 * names and disallows clearing.
 */
package unnamed

public data class RenameConversationViewState(
    val conversationName: String,
    val originalConversationName: String,
    val canClearName: Boolean
) {
    public companion object {
        public val EMPTY: RenameConversationViewState = RenameConversationViewState(
            conversationName = "", originalConversationName = "", canClearName = false
        )
    }
}
