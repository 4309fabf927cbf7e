/*
 * Holds one alert as an immutable value with four common fields (type name, id, optional opened
 * time, creation time) and fourteen nullable slots, one per alert variant. Value semantics are
 * hand-written. equals and hashCode walk the same eighteen fields in constructor order, so equal
 * instances always hash alike. toString prints every field under the label Node.
 */
package unnamed

import kotlin.time.Instant

public class AlertNode(
  @JvmField val typeName: String,
  @JvmField val id: String,
  @JvmField val openedAt: Instant?,
  @JvmField val createdAt: Instant,
  @JvmField val onAlertActivityResolved: ReactionRecord?,
  @JvmField val onAlertActivityUnresolved: AlertActivityUnresolved?,
  @JvmField val onAlertReactionOnActivity: ReactionData?,
  @JvmField val onAlertMentionInActivityComment: OnAlertMentionInActivityComment?,
  @JvmField val onAlertCommentOnActivity: AlertCommentOnActivity?,
  @JvmField val onAlertReplyInMentionedThread: ReplyInMentionedThread?,
  @JvmField val onAlertReplyInThread: IdComment?,
  @JvmField val onAlertMentionInContactNote: OnAlertMentionInContactNote?,
  @JvmField val onAlertReactionOnContactNote: ContactNoteReaction2?,
  @JvmField val onAlertContactImportCompleted: OnAlertContactImportCompleted?,
  @JvmField val onAlertContactImportErrored: Id?,
  @JvmField val onAlertPortRequestCompleted: AlertPortRequestCompleted?,
  @JvmField val onAlertTaskAssigned: OnAlertTaskAssigned?,
  @JvmField val onAlertTaskOverdue: OnAlertTaskOverdue?,
) {
  /**
   * Returns true only when all eighteen fields match pairwise, stopping at the first field that
   * differs.
   */
  override fun equals(other: Any?): Boolean {
    // A same-reference check returns true without comparing any field.
    if (this === other) return true
    // Rejects null and every object that is not an AlertNode.
    if (other !is AlertNode) return false

    if (typeName != other.typeName) return false
    if (id != other.id) return false
    // Nullable fields compare with Kotlin's ==, so two nulls are equal and null never equals a
    // non-null value; every variant slot below follows the same rule.
    if (openedAt != other.openedAt) return false
    if (createdAt != other.createdAt) return false
    if (onAlertActivityResolved != other.onAlertActivityResolved) return false
    if (onAlertActivityUnresolved != other.onAlertActivityUnresolved) return false
    if (onAlertReactionOnActivity != other.onAlertReactionOnActivity) return false
    if (onAlertMentionInActivityComment != other.onAlertMentionInActivityComment) return false
    if (onAlertCommentOnActivity != other.onAlertCommentOnActivity) return false
    if (onAlertReplyInMentionedThread != other.onAlertReplyInMentionedThread) return false
    if (onAlertReplyInThread != other.onAlertReplyInThread) return false
    if (onAlertMentionInContactNote != other.onAlertMentionInContactNote) return false
    if (onAlertReactionOnContactNote != other.onAlertReactionOnContactNote) return false
    if (onAlertContactImportCompleted != other.onAlertContactImportCompleted) return false
    if (onAlertContactImportErrored != other.onAlertContactImportErrored) return false
    if (onAlertPortRequestCompleted != other.onAlertPortRequestCompleted) return false
    if (onAlertTaskAssigned != other.onAlertTaskAssigned) return false
    if (onAlertTaskOverdue != other.onAlertTaskOverdue) return false

    return true
  }

  /**
   * Folds the fields with the multiply-by-31 scheme in the same order as equals. For example, if
   * typeName hashed to 1 and id to 2, the running value after the id step is 31 * 1 + 2 = 33. Int
   * overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = typeName.hashCode()
    result = 31 * result + id.hashCode()
    // A null field adds 0, but the running value is still multiplied by 31, so each slot's
    // position keeps affecting the result.
    result = 31 * result + (openedAt?.hashCode() ?: 0)
    result = 31 * result + createdAt.hashCode()
    result = 31 * result + (onAlertActivityResolved?.hashCode() ?: 0)
    result = 31 * result + (onAlertActivityUnresolved?.hashCode() ?: 0)
    result = 31 * result + (onAlertReactionOnActivity?.hashCode() ?: 0)
    result = 31 * result + (onAlertMentionInActivityComment?.hashCode() ?: 0)
    result = 31 * result + (onAlertCommentOnActivity?.hashCode() ?: 0)
    result = 31 * result + (onAlertReplyInMentionedThread?.hashCode() ?: 0)
    result = 31 * result + (onAlertReplyInThread?.hashCode() ?: 0)
    result = 31 * result + (onAlertMentionInContactNote?.hashCode() ?: 0)
    result = 31 * result + (onAlertReactionOnContactNote?.hashCode() ?: 0)
    result = 31 * result + (onAlertContactImportCompleted?.hashCode() ?: 0)
    result = 31 * result + (onAlertContactImportErrored?.hashCode() ?: 0)
    result = 31 * result + (onAlertPortRequestCompleted?.hashCode() ?: 0)
    result = 31 * result + (onAlertTaskAssigned?.hashCode() ?: 0)
    result = 31 * result + (onAlertTaskOverdue?.hashCode() ?: 0)
    return result
  }

  /**
   * Output begins with Node( and shows the type name under the key __typename. Null slots appear
   * as the text null through string concatenation.
   */
  override fun toString(): String =
    "Node(__typename=" + typeName + ", id=" + id + ", openedAt=" + openedAt +
      ", createdAt=" + createdAt +
      ", onAlertActivityResolved=" + onAlertActivityResolved +
      ", onAlertActivityUnresolved=" + onAlertActivityUnresolved +
      ", onAlertReactionOnActivity=" + onAlertReactionOnActivity +
      ", onAlertMentionInActivityComment=" + onAlertMentionInActivityComment +
      ", onAlertCommentOnActivity=" + onAlertCommentOnActivity +
      ", onAlertReplyInMentionedThread=" + onAlertReplyInMentionedThread +
      ", onAlertReplyInThread=" + onAlertReplyInThread +
      ", onAlertMentionInContactNote=" + onAlertMentionInContactNote +
      ", onAlertReactionOnContactNote=" + onAlertReactionOnContactNote +
      ", onAlertContactImportCompleted=" + onAlertContactImportCompleted +
      ", onAlertContactImportErrored=" + onAlertContactImportErrored +
      ", onAlertPortRequestCompleted=" + onAlertPortRequestCompleted +
      ", onAlertTaskAssigned=" + onAlertTaskAssigned +
      ", onAlertTaskOverdue=" + onAlertTaskOverdue + ")"
}
