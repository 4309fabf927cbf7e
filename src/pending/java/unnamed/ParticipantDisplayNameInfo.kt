package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Each on* field is nullable, so callers must handle any combination being null.
 */
data class ParticipantDisplayNameInfo(
    val __typename: String,
    val onContactParticipant: ContactParticipant2?,
    val onUserParticipant: UserParticipant2?,
    val onPhoneChannelParticipant: PhoneChannelParticipant?,
    val onAnonymousParticipant: AnonymousParticipant3?,
    val onSystemUserParticipant: SystemUserParticipant?,
) : Fragment.Data
