package unnamed

/** What a conversation lookup asks for: [FindPhoneConversationRequest] or [FindTeamConversationRequest]. */
sealed interface ConversationLookup
