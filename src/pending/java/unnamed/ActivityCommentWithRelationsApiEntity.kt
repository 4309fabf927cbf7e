/*
 * Groups one activity comment with its media, attachments and reactions, each held in a mutable
 * ArrayList.
 */
package unnamed

import java.util.ArrayList

data class ActivityCommentWithRelationsApiEntity(
  val comment: ActivityCommentApiEntity,
  val media: ArrayList<ActivityCommentMediaEntity>,
  val attachments: ArrayList<ActivityCommentAttachmentApiEntity>,
  val reactions: ArrayList<ActivityCommentReactionEntity>,
)
