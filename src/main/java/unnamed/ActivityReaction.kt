/*
 * Holds one reaction on an activity, with an optional comment link and body.
 */
package unnamed

data class ActivityReaction(
    val id: String,
    val activityId: String,
    val userId: String,
    val commentId: String?,
    val createdAt: String,
    val updatedAt: String,
    val body: String?
)
