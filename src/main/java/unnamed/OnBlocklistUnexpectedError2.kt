package unnamed

/** A response object that ReasonAdapter13 reads. */
data class OnBlocklistUnexpectedError2(
    @JvmField val reason: String?,
)
