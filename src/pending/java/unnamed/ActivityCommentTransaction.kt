/*
 * Groups one activity comment entity with its media and attachment lists.
 */
package unnamed

data class ActivityCommentTransaction(
    val commentEntity: ActivityCommentEntity,
    val commentMediaEntities: ArrayList<ActivityCommentMediaEntity>,
    val commentAttachmentEntities: ArrayList<ActivityCommentAttachmentEntity>
)
