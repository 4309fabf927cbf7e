package unnamed

/**
 * __typename names the concrete type, and onUser and onSystemUser may each be null.
 */
data class ActorInfo(
    val __typename: String,
    val onUser: OnUser?,
    val onSystemUser: OnSystemUser?
): AlertState
