package unnamed

import com.telmelia.models.communication.ConversationParticipant

/**
 * Pairs a type name string with participant info; both are required.
 */
public data class Participant(
    @JvmField val __typename: String,
    @JvmField val participantInfo: ParticipantInfo,
    val shortName: String? = null,
    val longName: String? = null,
    val type: ConversationParticipant.Type? = null,
)
