package unnamed

/**
 * Pairs an id with its viewers as an AlertState.
 */
data class ChatListViewersState(
    val id: String,
    val viewers: ActorViewers,
) : AlertState
