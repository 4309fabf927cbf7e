package unnamed

/**
 * A participant's `__typename` and its ParticipantDisplayNameInfo fragment, as TypenameAdapter6 builds and writes it
 * (the model stood nowhere; written from the adapter).
 */
data class TypenamedParticipant(
    @JvmField val typename: String,
    @JvmField val info: ParticipantDisplayNameInfo,
)
