/*
 * Conversation selection that holds a set of inbox ids, so repeated ids collapse.
 */
package unnamed

data class ApplyInboxSelection(
    val selectedInboxes: Set<Id<UserData>>,
) : ConversationSelection
