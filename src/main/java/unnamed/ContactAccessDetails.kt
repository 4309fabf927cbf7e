/*
 * Holds display details for one contact entry; toString prints them under the label Owner.
 */
package unnamed

data class ContactAccessDetails(
  val id: String,
  val displayName: String,
  val initials: String,
  val avatarUrl: String?,
  val label: String,
  val youSuffix: String?
) {
  override fun toString(): String =
      "Owner(id=$id, displayName=$displayName, initials=$initials, avatarUrl=$avatarUrl, label=$label, youSuffix=$youSuffix)"
}
