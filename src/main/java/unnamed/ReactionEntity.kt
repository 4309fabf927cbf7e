package unnamed

/** One row of the `reaction` table: a user's reaction to an activity or one of its comments. */
data class ReactionEntity(
    @JvmField
    val id: String,
    @JvmField
    val activityId: String,
    @JvmField
    val userId: String,
    @JvmField
    val commentId: String?,
    @JvmField
    val createdAt: String,
    @JvmField
    val updatedAt: String,
    @JvmField
    val body: String?
)
