package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The CallParticipantInfo fragment (CallList's document): a participant's `__typename`, its AnonymousParticipant,
 * ContactParticipant, PhoneChannelParticipant and UserParticipant branches, the PhoneParticipant branch shared by the
 * first three, and the ParticipantDisplayNameInfo fields every type carries, as its reader ParticipantAdapter reads them:
 * the fields are that adapter's reads, in order, with the types its branch readers return.
 */
data class CallParticipantInfo(
    @JvmField val typename: String,
    @JvmField val anonymousParticipant: AnonymousParticipant5?,
    @JvmField val contactParticipant: ContactWrapper2?,
    @JvmField val phoneChannelParticipant: CallPhoneChannelParticipant?,
    @JvmField val userParticipant: IdentifiedUserResponse?,
    @JvmField val onPhoneParticipant: OnPhoneParticipant?,
    @JvmField val otherFields: ParticipantDisplayNameInfo,
) : Fragment.Data
