package unnamed

/** A response object that TypenameOnlyAdapter reads. */
data class TypenameOnly(
    @JvmField val typename: String,
)
