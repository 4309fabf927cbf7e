/*
 * A SelfHoldState that exposes roomId as state and isOnHold as isEnabled.
 */
package unnamed

data class OnSelfHold(
    val roomId: RoomId, val isOnHold: Boolean
) : SelfHoldState {
    override val state: RoomId get() = roomId
    override val isEnabled: Boolean get() = isOnHold
}
