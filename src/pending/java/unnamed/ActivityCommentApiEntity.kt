/*
 * Plain record of a comment on an activity, with a nullable body and enrichment and untyped media,
 * attachment and reaction lists.
 */
package unnamed

data class ActivityCommentApiEntity(
    val id: String,
    val activityId: String,
    val userId: String,
    val status: String,
    val createdAt: String,
    val updatedAt: String,
    val body: String?,
    val enrichment: CommentEnrichment?,
    val media: List<Any>,
    val attachments: List<Any>,
    val reactions: List<Any>
)
