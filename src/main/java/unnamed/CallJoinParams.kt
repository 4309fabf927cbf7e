/*
 * Use case parameters naming the room and audio device to join.
 */
package unnamed

data class CallJoinParams(
    val roomId: RoomId,
    val audioDevice: LabeledItem2,
) : UseCaseParams {
    override fun toString(): String = "Params(roomId=$roomId, audioDevice=$audioDevice)"
}
