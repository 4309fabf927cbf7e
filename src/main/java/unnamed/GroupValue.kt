package unnamed

/**
 * An object of one nullable `group` (a GroupData: `group { __typename ... on WorkspaceGroup { id name } ... on
 * PhoneChannelGroup { id phoneChannel { id name } } id isDeleted }`), as GroupAdapter builds and writes it.
 */
data class GroupValue(
    @JvmField val group: GroupData?,
)
