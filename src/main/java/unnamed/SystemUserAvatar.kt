/*
 * Apollo fragment data holding a user id, initials and optional picture URL; toString prints
 * userId as id.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class SystemUserAvatar(@JvmField val userId: String, @JvmField val initials: String, @JvmField val pictureUrl: String?) :
  Fragment.Data {
  override fun toString(): String =
    "SystemUserAvatar(id=$userId, initials=$initials, pictureUrl=$pictureUrl)"
}
