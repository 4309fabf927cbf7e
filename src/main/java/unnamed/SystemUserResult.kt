package unnamed

/** A response object that SystemUserAdapter2 reads. */
data class SystemUserResult(
    @JvmField val systemUser: SystemUser5?,
)
