package unnamed

import com.apollographql.apollo.api.Fragment

data class UserAvatar2(
  val id: String,
  val initials: String,
  val pictureUrl: String?,
  val presence: Presence2
) : Fragment.Data {
  /**
   * Printed as "UserAvatar". Equality and hash still use all four fields.
   */
  override fun toString(): String {
    return "UserAvatar(id=$id, initials=$initials, pictureUrl=$pictureUrl, presence=$presence)"
  }
}
