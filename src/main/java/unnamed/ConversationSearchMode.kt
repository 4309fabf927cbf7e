package unnamed

/** Whether the conversation search covers the user's direct (team) conversations. */
data class ConversationSearchMode(val isDirect: Boolean)
