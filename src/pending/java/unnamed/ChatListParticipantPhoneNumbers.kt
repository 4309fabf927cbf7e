package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * Equality covers the id and the whole participant list, order included.
 */
data class ChatListParticipantPhoneNumbers(
    @JvmField val id: String,
    @JvmField val participants: List<CachedParticipant>
) : Fragment.Data
