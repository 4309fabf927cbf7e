/*
 * Immutable value holder for one media file attached to an activity comment, with field-wise
 * equality, a matching hash and a readable string form.
 */
package unnamed

public class ActivityCommentMediaEntity(
  /**
   * Media file unique identifier.
   */
  @JvmField
  public val id: kotlin.String,
  /**
   * Activity comment identifier to which media file is attached.
   */
  @JvmField
  public val commentId: kotlin.String,
  /**
   * Media file name.
   */
  @JvmField
  public val name: kotlin.String,
  /**
   * Media file type.
   */
  @JvmField
  public val type: kotlin.String,
  /**
   * Media file URL.
   */
  @JvmField
  public val url: kotlin.String,
) {
  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ActivityCommentMediaEntity) return false
    return id == other.id && commentId == other.commentId && name == other.name &&
        type == other.type && url == other.url
  }

  /**
   * Folds the five field hashes as ((((id*31+commentId)*31+name)*31+type)*31+url), wrapping on Int
   * overflow; with every field hash equal to 1 the result is 954305.
   */
  public override fun hashCode(): kotlin.Int {
    var result = id.hashCode() * 31
    result = (result + commentId.hashCode()) * 31
    result = (result + name.hashCode()) * 31
    result = (result + type.hashCode()) * 31
    return url.hashCode() + result
  }

  public override fun toString(): kotlin.String =
      "ActivityCommentMediaEntity(id=$id, commentId=$commentId, name=$name, type=$type, url=$url)"
}
