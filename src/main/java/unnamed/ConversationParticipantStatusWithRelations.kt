/*
 * Pairs a participant status with an organization member that may be null; the status type is
 * imported under an alias.
 */
package unnamed

import unnamed.ConversationParticipantStatus as ConversationParticipantStatus2

data class ConversationParticipantStatusWithRelations(
    val participantStatus: ConversationParticipantStatus2,
    val member: OrganizationMember?
) {
    override fun toString(): String {
        return "ConversationParticipantStatusWithRelations(participantStatus=$participantStatus, member=$member)"
    }
}
