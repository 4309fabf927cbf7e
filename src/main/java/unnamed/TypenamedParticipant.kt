package unnamed

/**
 * A participant's `__typename` and its ParticipantDisplayNameInfo fragment, as TypenameAdapter6 builds and writes it.
 */
data class TypenamedParticipant(
    @JvmField val typename: String,
    @JvmField val info: ParticipantDisplayNameInfo,
)
