package unnamed

/** A user's `__typename` and `id` with its AlertUser fragment, as ObjectWithIdAdapter reads it. */
data class ObjectWithId(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val user: AlertUser,
)
