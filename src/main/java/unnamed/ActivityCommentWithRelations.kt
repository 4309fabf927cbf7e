/*
 * Groups one activity comment with its media, attachments and reactions lists.
 */
package unnamed

data class ActivityCommentWithRelations(val comment: ActivityComment, val media: List<ActivityCommentMediaEntity>, val attachments: List<ActivityCommentAttachmentEntity>, val reactions: List<ReactionEntity>)
