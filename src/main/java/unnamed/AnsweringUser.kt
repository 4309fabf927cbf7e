package unnamed

/** A response object that CurrentUserJsonAdapter reads: the call's `answeredBy { user { id displayName } }`. */
internal data class AnsweringUser(
    @JvmField val user: UserIdentity?,
)
