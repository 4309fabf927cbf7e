package unnamed

/**
 * A GlobalSearch message prediction's `conversation { id name participants { __typename ...GlobalSearchParticipantInfo } }`
 * (of the GlobalSearch document). Its participants are TypenameAdapter10's Participant8.
 */
data class SearchMessageConversation(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val participants: List<Participant8>,
)
