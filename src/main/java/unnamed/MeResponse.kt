package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of MeAvatarOrganizationMemberCount (`me { id userOrganization { ... } }`), as its one reader
 * MeResponseAdapter reads it: the one required `me` object, read by UserOrganizationSerializer as CurrentUserInfo2.
 */
data class MeResponse(
    @JvmField val currentUser: CurrentUserInfo2,
) : Query.Data {
    override fun toString(): String = "Data(me=$currentUser)"
}
