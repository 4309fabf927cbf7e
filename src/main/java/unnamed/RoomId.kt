package unnamed

/**
 * A voice call room, by its server id.
 */
@JvmInline
value class RoomId(val value: String)
