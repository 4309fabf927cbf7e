package unnamed

/** One row of the `reaction` table: a user's reaction to an activity or one of its comments. */
data class ReactionEntity(
    val id: String,
    val activityId: String,
    val userId: String,
    val commentId: String?,
    val createdAt: String,
    val updatedAt: String,
    val body: String?
)
