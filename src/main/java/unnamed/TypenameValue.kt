package unnamed

/** A response object that TypenameDeserializer reads. */
data class TypenameValue(
    @JvmField val __typename: String,
)
