/*
 * Holds a group-messaging flag, optional participant and self conversation, and two item lists.
 */
package unnamed

data class TeamState(
    val isGroupMessagingEnabled: Boolean,
    val accountParticipant: AvatarSource?,
    val selfConversation: TeamConversation?,
    val conversations: ItemList,
    val membersWithoutConversations: ItemList,
)
