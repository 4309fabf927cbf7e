/*
 * Pairs one action with the conversation ids it applies to.
 */
package unnamed

internal data class PendingConversationAction(
    val conversationIds: List<Oid4vpActor1>,
    val action: NamedItem2,
)
