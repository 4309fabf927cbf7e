/*
 * Pairs one call room entity with the list of its participant entities.
 */
package unnamed

data class CallRoomWithParticipants(
    val callRoom: CallRoomEntity,
    val participants: List<CallParticipantEntity>
)
