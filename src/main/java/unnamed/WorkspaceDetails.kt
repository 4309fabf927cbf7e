package unnamed

/**
 * What the account service tells of one organisation the user belongs to.
 */
data class WorkspaceDetails(
    val orgId: String,
    val name: String?,
    val logoUrl: String?,
)
