package unnamed

/**
 * A comment's `actor { __typename ...AlertActor }` (Alerts query), as TypenameAdapter15 builds it of
 * the actor's __typename and the AlertActor fragment's model.
 */
data class AlertActor(
    @JvmField val typename: String,
    @JvmField val actor: ActorDetails,
)
