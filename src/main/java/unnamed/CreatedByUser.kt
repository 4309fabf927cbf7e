/*
 * Value holder for a user's id, optional picture URL, initials and display name, with field-wise
 * equality and a matching hash.
 */
package unnamed

public class CreatedByUser(
  @JvmField public val id: kotlin.String,
  @JvmField public val pictureUrl: kotlin.String?,
  @JvmField public val initials: kotlin.String,
  @JvmField public val displayName: kotlin.String,
) {
  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is CreatedByUser) return false
    return id == other.id && pictureUrl == other.pictureUrl && initials == other.initials &&
        displayName == other.displayName
  }

  public override fun hashCode(): kotlin.Int {
    var result = id.hashCode() * 31
    // A null pictureUrl contributes 0, so a user without a picture hashes as if the URL hash were
    // 0.
    result = (result + (pictureUrl?.hashCode() ?: 0)) * 31
    result = (result + initials.hashCode()) * 31
    return displayName.hashCode() + result
  }

  public override fun toString(): kotlin.String =
      "CreatedBy(id=$id, pictureUrl=$pictureUrl, initials=$initials, displayName=$displayName)"
}
