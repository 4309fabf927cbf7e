/*
 * Use-case parameters naming a room, an inbox destination and a message text; all three decide
 * equality.
 */
package unnamed

public class RoomMessageParams2(
    public val roomId: RoomId,
    @JvmField public val destination: InboxEntry,
    @JvmField public val message: String
) : UseCaseParams {
    override fun equals(other: Any?) = this === other || (other is RoomMessageParams2 &&
            roomId == other.roomId &&
            destination == other.destination &&
            message == other.message
            )

    /**
     * The room part hashes roomId.value, not the RoomId object, while equals compares the RoomId
     * objects themselves.
     */
    override fun hashCode() = (roomId.value.hashCode() * 31 + destination.hashCode()) * 31 +
            message.hashCode()

    override fun toString(): String {
        return "Params(roomId=$roomId, destination=$destination, message=$message)"
    }
}
