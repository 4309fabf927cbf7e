package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The ParticipantInfo fragment (Conversation's document): a participant's `__typename` and its AnonymousParticipant,
 * ContactParticipant, PhoneChannelParticipant, UserParticipant and SystemUserParticipant branches, as its
 * reader ParticipantAdapter5: the fields are that adapter's reads and writes, in order, with the types its branch
 * readers return (the system-user branch, which the adapter names OnSystemUserParticipant4, is the
 * OnSystemUserParticipant that TypenameOnlyAdapter2 reads).
 */
data class ParticipantInfo(
    @JvmField val typename: String,
    @JvmField val anonymous: OnAnonymousParticipant4?,
    @JvmField val contact: OnContactParticipant3?,
    @JvmField val phoneChannel: OnPhoneChannelParticipant4?,
    @JvmField val user: OnUserParticipant?,
    @JvmField val systemUser: OnSystemUserParticipant?,
) : Fragment.Data
