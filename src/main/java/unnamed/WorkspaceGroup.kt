package unnamed

/** A response object that IdNameAdapter reads. */
data class WorkspaceGroup(
    @JvmField val id: String,
    @JvmField val name: String,
)
