package unnamed

/** Looks up the team (direct-number) conversation of the user with exactly these participants. */
data class FindTeamConversationRequest(
    val participants: List<PhoneNumberValue>,
) : ConversationLookup
