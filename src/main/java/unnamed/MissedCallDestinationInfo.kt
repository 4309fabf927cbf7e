/*
 * Apollo fragment data: typename, optional user-participant part, display-name info.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class MissedCallDestinationInfo(
    val __typename: String,
    val onUserParticipant: TypenameCallUser?,
    val participantDisplayNameInfo: ParticipantDisplayNameInfo
) : Fragment.Data
