/*
 * Bundles one conversation with its related data: optional draft and last activity, participants,
 * contact and member string lists, an optional members count, a pinned flag, scheduled messages,
 * participant statuses and an optional agent status.
 */
package unnamed

// OriginalName: ConversationWithRelationsApiEntity
data class ConversationWithRelations2(
  val conversation: ConversationApiEntity,
  val draftActivity: DraftActivityApiEntity?,
  val lastActivity: SearchActivity?,
  val conversationParticipants: List<ConversationParticipantApiEntity>,
  val contacts: List<String>,
  val members: List<String>,
  val membersCount: ConversationDirectMembersCountApiEntity?,
  val isPinned: Boolean,
  val scheduledMessages: List<ScheduledMessageApiEntity>,
  val participantStatuses: List<CallerTypingData>,
  val agentStatus: ConversationAgentStatus3?,
) {
  /**
   * The printed label is ConversationWithRelationsApiEntity rather than the class name, so log
   * output shows that label.
   */
  override fun toString(): String = "ConversationWithRelationsApiEntity(conversation=$conversation, draftActivity=$draftActivity, lastActivity=$lastActivity, conversationParticipants=$conversationParticipants, contacts=$contacts, members=$members, membersCount=$membersCount, isPinned=$isPinned, scheduledMessages=$scheduledMessages, participantStatuses=$participantStatuses, agentStatus=$agentStatus)"
}
