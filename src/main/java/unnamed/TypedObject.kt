package unnamed

/**
 * A participant's `__typename` with its CallParticipantInfo fragment, as TypedObjectAdapter2 builds and writes it.
 */
data class TypedObject(
    @JvmField val typename: String,
    @JvmField val participant: CallParticipantInfo,
)
