package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Holds the __typename plus one nullable field for each participant kind.
 */
data class ThreadParticipantInfo(
    @JvmField val `__typename`: String,
    @JvmField val onAnonymousParticipant: OnAnonymousParticipant5?,
    @JvmField val onContactParticipant: ContactParticipant3?,
    @JvmField val onPhoneChannelParticipant: OnPhoneChannelParticipant5?,
    @JvmField val onUserParticipant: OnUserParticipant5?,
    @JvmField val onSystemUserParticipant: OnSystemUserParticipant5?,
) : Fragment.Data
