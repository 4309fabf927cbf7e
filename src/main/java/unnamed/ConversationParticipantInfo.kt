/*
 * Apollo fragment data holding the __typename and one nullable field for each participant variant.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ConversationParticipantInfo(
    val __typename: String,
    val onAnonymousParticipant: OnAnonymousParticipant?,
    val onContactParticipant: OnContactParticipant?,
    val onPhoneChannelParticipant: OnPhoneChannelParticipant2?,
    val onUserParticipant: ParticipantUserResponse?,
) : Fragment.Data
