package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of PhoneChannelList (`me { id userGroups { group { ... } } }`), as its reader MeAdapter reads it: the one
 * required `me`, the build's UserGroups that UserGroupsJsonAdapter2 reads.
 */
data class PhoneChannelListData(
    @JvmField val me: UserGroups,
) : Query.Data {
    override fun toString(): String = "Data(me=$me)"
}
