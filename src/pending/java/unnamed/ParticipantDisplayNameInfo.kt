package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Each on* field is nullable, so callers must handle any combination being null.
 */
data class ParticipantDisplayNameInfo(
    @JvmField val __typename: String,
    @JvmField val onContactParticipant: ContactParticipant2?,
    @JvmField val onUserParticipant: UserParticipant2?,
    @JvmField val onPhoneChannelParticipant: PhoneChannelParticipant?,
    @JvmField val onAnonymousParticipant: AnonymousParticipant3?,
    @JvmField val onSystemUserParticipant: SystemUserParticipant?,
) : Fragment.Data
