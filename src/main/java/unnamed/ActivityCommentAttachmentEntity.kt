package unnamed

/**
 * One row of the `activity_comment_attachment` table: a file attached to the comment [commentId],
 * with its local [uri] and [file] until uploaded ([url]).
 */
data class ActivityCommentAttachmentEntity(
    val id: String,
    val commentId: String?,
    val name: String?,
    val type: String?,
    val url: String?,
    val uri: String?,
    val duration: Long?,
    val size: Long?,
    val file: String?,
)
