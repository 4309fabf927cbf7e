/*
 * Pairs a participant status with the member it refers to, which may be null.
 */
package unnamed

data class ConversationParticipantWithMember(
    val participantStatus: ConversationParticipant,
    val member: MemberWithNumbers?,
) {
    override fun toString(): String =
        "ConversationParticipantStatusWithRelations(participantStatus=$participantStatus, member=$member)"
}
