package unnamed

/**
 * A comment with its media, attachments and reactions; any of the lists may be empty.
 */
data class ActivityCommentWithRelations(val comment: ActivityComment, val media: List<Media2>, val attachments: List<Attachment2>, val reactions: List<ActivityReaction2>)
