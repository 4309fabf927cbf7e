package unnamed

/**
 * The AlertActivityUnresolved kind of an alert (`... on AlertActivityUnresolved { id unresolvedBy { __typename id
 * ...AlertUser } activity { __typename id ...AlertActivity } }` of the Alerts query), as ActivityUnresolvedAdapter reads
 * it: the id, the user who unresolved the activity and the nullable activity (as
 * ReactionRecord holds the resolved kind).
 */
data class AlertActivityUnresolved(
    @JvmField val id: String,
    @JvmField val unresolvedBy: ObjectWithId,
    @JvmField val activity: ActivityAlert2?,
)
