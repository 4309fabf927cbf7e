/*
 * Bundles one conversation entity with its related data: an optional draft, last activity, member
 * count, pin and agent status, plus lists of contacts, members, scheduled messages and participant
 * statuses.
 */
package unnamed

data class ConversationWithRelations(
  val conversation: ConversationEntity,
  val draftActivity: DraftActivityWithRelations?,
  val lastActivity: ActivityEntityBundle?,
  val contacts: List<ConversationContactEntity>,
  val members: List<ConversationMemberEntity>,
  val membersCount: ConversationMembersCount?,
  val pinnedConversation: PinnedConversationEntity?,
  val scheduledMessages: List<ScheduledActivityEntity>,
  val participantStatuses: List<ConversationParticipantStatusEntity>,
  val agentStatus: ConversationAgentStatusEntity?,
)
