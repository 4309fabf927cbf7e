package unnamed

/** A response object that ReactionAdapter4 reads. */
data class ReactionRecord(
    @JvmField val id: String,
    @JvmField val resolvedBy: ObjectWithId,
    @JvmField val activity: ActivityAlert2?,
)
