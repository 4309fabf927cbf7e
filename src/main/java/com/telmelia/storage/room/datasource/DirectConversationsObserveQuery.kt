package com.telmelia.storage.room.datasource

import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import com.telmelia.storage.room.dao.ConversationDao_Impl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.ConversationEntity

/**
 * The team conversations of the direct number [phoneNumberId] with an activity whose direct-number rows in
 * [participants] are as many as [participants] has, again whenever the watched tables change. The SQL and tables are
 * ObserveDirectConversationsQuery's (which waits: its dao lookup names some thirty dao
 * types that stand nowhere); its rows go out as the store's conversations (its mapping, MappedFlow kind 11, stands
 * nowhere). [accountId] is the account they are looked up for: the query runs once per account id
 * (ObserveConversationsFunction) without binding it, as the store holds the signed-in account's rows only.
 */
fun CommunicationLocalDataSourceImpl.observeDirectConversations(
    accountId: String?,
    phoneNumberId: String,
    participants: List<String>,
): Flow<List<ConversationEntity>> = flow {
    checkNotNull(accountId)
    val conversationDao = roomHolder.observeState().first().conversationDao() as ConversationDao_Impl
    val builder = StringBuilder()
    builder.append("SELECT `id`, `lastActivityId`, `lastActivityAt`, `deletedAt`, `createdAt`, `updatedAt`, `snoozedUntil`, `mutedUntil`, `unreadActivities`, `unreadCount`, `userId`, `phoneNumberId`, `directNumberId`, `sid`, `phoneNumber`, `name`, `isLocalDraft`, `isLikelySpam` FROM (\n        SELECT * FROM conversation\n        JOIN conversation_direct_number as cdn ON cdn.conversationId = conversation.id\n        WHERE conversation.directNumberId = ?\n        AND cdn.directNumber IN (")
    appendPlaceholders(builder, participants.size)
    builder.append(")\n        AND conversation.deletedAt IS NULL\n        AND conversation.lastActivityId IS NOT NULL\n        GROUP BY conversation.id\n        HAVING COUNT(conversation.id) = ?\n      )")
    val sql = builder.toString()
    val tables = arrayOf(
        "activity_local_attachment", "DraftActivity", "ActivityReaction", "activity_comment", "call_summary",
        "call_summary_item", "call_summary_next_step", "call_summary_job", "call_summary_job_step",
        "call_transcript_dialog_item", "call_transcript", "PhoneNumber", "PhoneNumberUser", "Member", "contact_note_media",
        "contact_note_reaction", "contact_note_active", "contact_item_active", "contact_phone_number", "ActiveContact",
        "PhoneNumberUnreadCount", "activity_call_status", "activity_call_label", "call_label", "activity_parent_id",
        "Activity", "Presence", "member_phone_number", "BlockedNumber", "contact_suggestion", "conversation_phone_number",
        "conversation_direct_number", "ConversationDirectMembersCount", "account_settings_pinned_conversation",
        "scheduled_message_media", "scheduled_message_to", "scheduled_message", "conversation_participant_status",
        "conversation_agent_status", "conversation",
    )
    emitAll(
        createFlow(conversationDao.database, true, tables) { connection ->
            // Binds the direct number, each participant, then their count (the HAVING slot).
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, phoneNumberId)
                participants.forEachIndexed { index, participant -> statement.bindText(index + 2, participant) }
                statement.bindLong(participants.size + 2, participants.size.toLong())
                val conversations = ArrayList<ConversationEntity>()
                while (statement.step()) conversations.add(conversationDao.readConversation(statement))
                conversations
            } finally {
                statement.close()
            }
        }.distinctUntilChanged(),
    )
}
