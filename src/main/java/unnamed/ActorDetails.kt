package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The AlertActor fragment's model (`fragment AlertActor on Actor { __typename ... on User { __typename id ...AlertUser }
 * ... on SystemUser { id name initials pictureUrl } }` of the Alerts query), as its reader ActorDetailsAdapter
 * and TypenameAdapter15, which reads its fields: the branch of the actor's type is set, the other is null.
 */
data class ActorDetails(
    @JvmField val typename: String,
    @JvmField val onUserAlert: OnUserAlert?,
    @JvmField val onSystemUser: OnSystemUser?,
) : Fragment.Data
