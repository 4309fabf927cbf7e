package unnamed

/** Parameters for room participant use cases. */
data class RoomParticipantParams(
    val roomId: RoomId,
    val participantId: RoomParticipantId,
) : UseCaseParams {
    /**
     * Prints as "Params" rather than the class name.
     */
    override fun toString(): String = "Params(roomId=$roomId, participantId=$participantId)"
}
