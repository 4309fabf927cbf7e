package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Each participant variant gets its own nullable field, next to the raw __typename.
 */
data class ConversationParticipantInfo(
    @JvmField val __typename: String,
    @JvmField val onAnonymousParticipant: OnAnonymousParticipant?,
    @JvmField val onContactParticipant: OnContactParticipant?,
    @JvmField val onPhoneChannelParticipant: OnPhoneChannelParticipant2?,
    @JvmField val onUserParticipant: OnUserParticipant?,
) : Fragment.Data
