package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * __typename names the concrete type, and onUser and onSystemUser may each be null.
 */
data class ActorInfo(
    val __typename: String,
    val onUser: OnUser?,
    val onSystemUser: OnSystemUser?
): Fragment.Data
