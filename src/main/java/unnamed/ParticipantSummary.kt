package unnamed

/** A response object that ParticipantSummaryAdapter reads. */
data class ParticipantSummary(
    @JvmField val id: String,
    @JvmField val displayName: String,
    @JvmField val initials: String,
    @JvmField val pictureUrl: String?,
    @JvmField val presence: Presence8,
)
