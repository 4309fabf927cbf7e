package ids

/** The id of a conversation. */
typealias ConversationId = unnamed.ConversationId

/** The id of one of the workspace's phone numbers. */
typealias PhoneNumberId = unnamed.PhoneNumberId

