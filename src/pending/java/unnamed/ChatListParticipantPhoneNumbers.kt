/*
 * Pairs an id with its list of cached participants, as a ComposableSlot4.
 */
package unnamed

data class ChatListParticipantPhoneNumbers(
    val id: String,
    val participants: List<CachedParticipant>
) : ComposableSlot4
