package com.telmelia.feature.conversation.list

/**
 * What an entry of a team conversation's action sheet does. It travels in a parcel by name
 * (TeamConversationAction).
 */
enum class TeamConversationActionType {
  ToggleRead,
}
