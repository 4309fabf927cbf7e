package unnamed

/**
 * A voice call room, by its server id.
 */
data class RoomId(@JvmField val value: String)
