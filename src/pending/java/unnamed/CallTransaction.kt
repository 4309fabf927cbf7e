/*
 * Pairs a call room entity with the list of its participant entities.
 */
package unnamed

data class CallTransaction(val callRoom: CallRoomEntity, val participants: ArrayList<CallRoomParticipantEntity>)
