/*
 * Screen state for sharing a contact: access for everyone, the owner, inboxes, groups and members,
 * the shared entity ids, loading, error and save-button flags, and the callback for user actions.
 */
package unnamed

data class SharingState(
    val subtitle: String,
    val everyone: ContactAccessInfo?,
    val owner: ContactAccessDetails?,
    val inboxes: ReadOnlyList<ContactInboxAccess>,
    val groups: CallFlows,
    val members: CallFlows,
    val sharedEntityIds: Set<String>,
    val isLoading: Boolean,
    val hasError: Boolean,
    val isSaveButtonEnabled: Boolean,
    override val isFullyLoaded: Boolean,
    val eventSink: (CallAccessAction) -> Unit,
) : ChatStateContract {
    /**
     * Prints as State(...), and eventSink shows only the lambda's own toString.
     */
    override fun toString(): String =
        "State(subtitle=$subtitle, everyone=$everyone, owner=$owner, inboxes=$inboxes, " +
            "groups=$groups, members=$members, sharedEntityIds=$sharedEntityIds, " +
            "isLoading=$isLoading, hasError=$hasError, isSaveButtonEnabled=$isSaveButtonEnabled, " +
            "isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
