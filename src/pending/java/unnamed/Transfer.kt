/*
 * Routing state for a transfer: the transferrer's avatar, text, and an optional invitation
 * message.
 */
package unnamed

data class Transfer(
    val transferrerAvatarState: Avatar,
    val text: String,
    val invitationMessage: String?
) : RoutingState
