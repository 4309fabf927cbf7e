/*
 * Holds a fragment's __typename with optional OnUser and OnSystemUser2 variants.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ActorInfo(
    @JvmField val __typename: String,
    @JvmField val onUser: OnUser?,
    @JvmField val onSystemUser: OnSystemUser2?
): Fragment.Data
