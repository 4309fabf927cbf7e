package unnamed

/** A response object that ReasonAdapter4 reads. */
data class ReasonData(
    @JvmField val reason: String?,
)
