package unnamed

/** A response object that ActorJsonAdapter reads: an actor's __typename with its SystemUser or User branch. */
data class TypedActor(
    @JvmField val typename: String,
    @JvmField val systemUser: OnSystemUser3?,
    @JvmField val user: OnUser?,
)
