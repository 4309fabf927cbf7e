package unnamed

/**
 * The AlertReactionOnActivity kind of an alert (`... on AlertReactionOnActivity { id reaction { ... } }` of the Alerts
 * query), as ReactionAdapter reads it: the id and the nullable reaction.
 */
data class ReactionData(
    @JvmField val id: String,
    @JvmField val reaction: AlertPageSourceG?,
)
