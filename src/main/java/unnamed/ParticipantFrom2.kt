package unnamed

/**
 * A message's `from { __typename ...ParticipantInfo }` as TypenameWrapperSerializer builds and writes it: the
 * typename and the ParticipantInfo fragment read from the same object (under
 * the name the pending OnMessage and ParticipantAdapter9 give it).
 */
data class ParticipantFrom2(
    @JvmField val typeName: String,
    @JvmField val participantInfo: ParticipantInfo,
)
