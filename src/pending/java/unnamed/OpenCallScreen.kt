package unnamed

/**
 * A call screen destination carrying the id of the room to open.
 */
data class OpenCallScreen(val roomId: RoomId) : CallScreen
