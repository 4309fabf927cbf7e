/*
 * Event value carrying a room id and whether it is muted.
 */
package unnamed

data class BySelfHold(val roomId: RoomId, val isMuted: Boolean): SelfHoldEvent
