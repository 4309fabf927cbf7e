/*
 * Pairs one call room with the list of its participants.
 */
package unnamed

data class CallRoomWithParticipantsApiEntity(
    val callRoom: CallRoomApiEntity,
    val participants: ArrayList<ParticipantApiEntity>
)
