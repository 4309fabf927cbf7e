/*
 * Pairs a call room with participants and a call cache model.
 */
package unnamed

data class CallRoomWithCacheData(
  val callRoom: CallRoomWithParticipants,
  val callCacheData: CallCacheModel
)
