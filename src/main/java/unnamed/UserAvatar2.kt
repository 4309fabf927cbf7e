/*
 * Apollo fragment data; toString prints it as UserAvatar, while data-class equality still spans
 * all four fields.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class UserAvatar2(
  @JvmField val id: String,
  @JvmField val initials: String,
  @JvmField val pictureUrl: String?,
  @JvmField val presence: Presence2
) : Fragment.Data {
  override fun toString(): String {
    return "UserAvatar(id=$id, initials=$initials, pictureUrl=$pictureUrl, presence=$presence)"
  }
}
