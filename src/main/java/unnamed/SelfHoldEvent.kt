package unnamed

/**
 * What a mute toggle is for: [SelfHoldNone] is the user's own toggle of the focused call,
 * [BySelfHold] the mute that follows the user's own hold or resume of a room.
 */
sealed interface SelfHoldEvent

data object SelfHoldNone : SelfHoldEvent
