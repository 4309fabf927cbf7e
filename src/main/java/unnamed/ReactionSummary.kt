package unnamed

/** A reaction of a message (as ReactionAdapter3 reads it): its emoji `body`, `count`, and whether the viewer reacted. */
data class ReactionSummary(
    @JvmField val body: String,
    @JvmField val viewerReactionId: String?,
    @JvmField val count: Int,
    @JvmField val hasReacted: Boolean,
)
