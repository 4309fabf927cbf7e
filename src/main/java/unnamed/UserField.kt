package unnamed

/** A response object that UserFieldAdapter2 reads. */
data class UserField(
    @JvmField val user: UserSummary4?,
)
