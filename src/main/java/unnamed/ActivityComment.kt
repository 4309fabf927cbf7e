/*
 * Holds one comment on an activity: its author, status, timestamps, and an optional body and
 * enrichment, as an immutable value.
 */
package unnamed

import com.telmelia.models.enrichment.Enrichment

data class ActivityComment(
    val id: String,
    val activityId: String,
    val userId: String,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val body: String?,
    val enrichment: Enrichment?
) {
    /**
     * The text is labelled ActivityCommentEntity rather than the class name, and it includes the
     * body in full.
     */
    override fun toString(): String =
        "ActivityCommentEntity(id=$id, activityId=$activityId, userId=$userId, status=$status, " +
            "createdAt=$createdAt, updatedAt=$updatedAt, body=$body, enrichment=$enrichment)"
}
