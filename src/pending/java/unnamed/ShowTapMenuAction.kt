/*
 * An action that names a room and a client participant, with value equality on both.
 */
package unnamed

class ShowTapMenuAction(
    val roomId: RoomId,
    val participant: RoomParticipantId.Client,
) : ShowAudioDeviceMenuAction {
    override fun equals(other: Any?) = (other is ShowTapMenuAction)
        && this.roomId == other.roomId
        && this.participant == other.participant
    override fun hashCode() = 31 * roomId.value.hashCode() + participant.hashCode()
    override fun toString(): String {
        // The participant appears through its describe() output rather than its default string
        // form.
        return "ShowTapMenu(roomId=$roomId, participant=${participant.describe()})"
    }
}
