package com.telmelia.feature.conversation.list

/**
 * What an entry of a Home conversation's action sheet does. It travels in a parcel by name
 * (HomeConversationAction), so a renamed constant no longer reads back.
 */
enum class HomeConversationActionType {
  ToggleRead,
  ToggleResolved,
  Rename,
  PinConversation,
  UnpinConversation,
  Block,
  Delete,
}
