package unnamed

/** A response object that UserFieldAdapter3 reads: its `user`, null when absent or errored. */
data class UserFieldWrapper(
    @JvmField val user: UserData2?,
)
