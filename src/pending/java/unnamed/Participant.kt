package unnamed

/**
 * Pairs a type name string with participant info; both are required.
 */
public data class Participant(
    @JvmField val __typename: String,
    @JvmField val participantInfo: ParticipantInfo,
)
