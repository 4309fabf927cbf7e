package unnamed

/**
 * A resolution status as ResolvedStatusAdapter reads it: its __typename and the ResolvedStatus or
 * UnresolvedStatus branch it is.
 */
data class ResolutionStatus(
    @JvmField val typeName: String,
    @JvmField val resolvedStatus: OnResolvedStatus?,
    @JvmField val unresolvedStatus: TypenameValue?,
)
