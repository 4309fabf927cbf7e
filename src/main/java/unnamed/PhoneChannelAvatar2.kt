package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * CallList's PhoneChannelAvatar fragment (`id symbol group { id memberCount } owner { __typename id ...UserAvatar }`),
 * as its reader ChannelJsonAdapter reads it: the group is the MemberGroup that MemberCountParser reads, the owner the
 * UserWithPresence (__typename, id, UserAvatar) that TypedIdAdapter2 reads. The build's PhoneChannelAvatar is the
 * fragment without the owner's presence.
 */
data class PhoneChannelAvatar2(
    @JvmField val id: String,
    @JvmField val symbol: String?,
    @JvmField val group: MemberGroup,
    @JvmField val owner: UserWithPresence?,
) : Fragment.Data {
    override fun toString(): String = "PhoneChannelAvatar(id=$id, symbol=$symbol, group=$group, owner=$owner)"
}
