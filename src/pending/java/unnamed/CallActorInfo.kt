package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Both participant variants are nullable; only __typename is always present.
 */
data class CallActorInfo(
    @JvmField val __typename: String,
    @JvmField val onSystemUserParticipant: SystemUserParticipant2?,
    @JvmField val onUserParticipant: UserParticipant3?,
) : Fragment.Data
