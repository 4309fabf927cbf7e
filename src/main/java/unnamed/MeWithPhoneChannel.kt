/*
 * Holds query result data that pairs the current user with an optional phone channel, and
 * compares, hashes and prints both fields.
 */
package unnamed

import com.apollographql.apollo.api.Query

class MeWithPhoneChannel(
  @JvmField val me: CurrentUser,
  @JvmField val phoneChannel: IdCalls?,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MeWithPhoneChannel) return false
    if (me != other.me) return false
    if (phoneChannel != other.phoneChannel) return false
    return true
  }

  override fun hashCode(): Int {
    var _hash = me.hashCode()
    // A null phoneChannel adds 0, so its part of the hash is only the multiplied hash of me.
    _hash = 31 * _hash + (phoneChannel?.hashCode() ?: 0)
    return _hash
  }

  override fun toString(): String =
      "Data(me=$me, phoneChannel=$phoneChannel)"
}
