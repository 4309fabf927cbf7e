package unnamed

/**
 * A hold request for a room: [state] is the room, [isEnabled] whether it goes on hold.
 * [OnSelfHold] is the user's own hold, [OffSelfHold] the hold of the room's external side.
 */
sealed interface SelfHoldState {
    val state: RoomId
    val isEnabled: Boolean
}

data class OffSelfHold(
    val roomId: RoomId, val isOnHold: Boolean
) : SelfHoldState {
    override val state: RoomId get() = roomId
    override val isEnabled: Boolean get() = isOnHold
}
