/*
 * Fragment data for a phone channel avatar: id, optional symbol, member group and optional owner.
 * Its toString labels it PhoneChannelAvatarWithoutPresence.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class PhoneChannelAvatar(
  @JvmField val id: String,
  @JvmField val symbol: String?,
  @JvmField val group: MemberGroup,
  @JvmField val owner: Owner2?
) : Fragment.Data {
  override fun toString(): String = "PhoneChannelAvatarWithoutPresence(id=$id, symbol=$symbol, group=$group, owner=$owner)"
}
