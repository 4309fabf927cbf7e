package unnamed

/**
 * Equality covers all three fields; only assignedByActor may be null.
 */
data class OnAlertTaskAssigned(
    @JvmField val id: String,
    @JvmField val assignedByActor: AssignedByActor?,
    @JvmField val assignedTask: AssignedTask
)
