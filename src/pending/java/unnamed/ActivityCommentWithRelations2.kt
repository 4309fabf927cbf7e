/*
 * Pairs a comment with untyped lists of its media, attachments and reactions; toString omits the
 * 2.
 */
package unnamed

data class ActivityCommentWithRelations2(
    val comment: CommentModel,
    val media: List<Any?>,
    val attachments: List<Any?>,
    val reactions: List<Any?>
) {
    override fun toString(): String =
        "ActivityCommentWithRelations(comment=$comment, media=$media, attachments=$attachments, reactions=$reactions)"
}
