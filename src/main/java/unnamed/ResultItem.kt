package unnamed

/**
 * The stored subscription as the domain reads it: its id, organization, trial flag, last update
 * and its review status (ApprovedStatus, LimitedStatus, FrozenState...).
 */
data class ResultItem(
    val id: String,
    val orgId: String?,
    val trial: Boolean?,
    val updatedAt: String?,
    val reviewStatus: TaggedString,
)
