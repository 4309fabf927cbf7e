/*
 * Apollo fragment data for a participant, with __typename and a nullable field for each
 * participant kind.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ParticipantDisplayNameInfo(
    val __typename: String,
    val onContactParticipant: ContactParticipant2?,
    val onUserParticipant: UserField?,
    val onPhoneChannelParticipant: PhoneChannelParticipant2?,
    val onAnonymousParticipant: PhoneSuggestion?,
    val onSystemUserParticipant: SystemUserParticipant3?,
) : Fragment.Data
