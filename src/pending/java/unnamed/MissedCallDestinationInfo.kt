package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * __typename is kept verbatim and takes part in equality. onUserParticipant may be null.
 */
data class MissedCallDestinationInfo(
    @JvmField val __typename: String,
    @JvmField val onUserParticipant: OnUserParticipant?,
    @JvmField val participantDisplayNameInfo: ParticipantDisplayNameInfo
) : Fragment.Data
