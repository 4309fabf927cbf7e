/*
 * Builds a paged SQL query for a direct number's team conversations, with one placeholder per
 * excluded id, and streams its results into the given collector. Room's createFlow reruns the
 * query through TeamConversationsQueryCall whenever a listed table changes. distinctUntilChanged
 * drops repeated results, and emitAll keeps this call suspended for as long as the flow is
 * collected.
 */
package com.telmelia.storage.room.datasource

import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ConversationDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.TeamConversationsQueryCall

/** Emits one page of the direct number's team conversations, skipping [excludedIds], whenever the watched tables change. */
internal suspend fun observeAllTeamConversationsQuery(
  database: OpenPhoneDatabase,
  collector: FlowCollector<Any?>,
  directNumberId: String,
  excludedIds: ArrayList<String>,
  limit: Int,
  offset: Int
) {
  val conversationDao: ConversationDao = database.conversationDao()
  val builder = StringBuilder()
  // The inner join on member keeps only conversations whose direct number has a member other than
  // the account. HAVING COUNT(activity.id) > 0 drops conversations with no activity rows, and
  // directNumberId binds to the first placeholder.
  builder.append("\n        SELECT conversation.* FROM conversation \n        LEFT JOIN activity ON activity.conversationId = conversation.id\n        LEFT JOIN conversation_direct_number ON conversation_direct_number.conversationId = conversation.id\n        LEFT JOIN account\n        INNER JOIN member ON member.directNumber = conversation_direct_number.directNumber \n            AND member.id != account.id\n        WHERE conversation.directNumberId = ?\n            AND conversation.id NOT IN (")
  // size is also passed on because it fixes where LIMIT and OFFSET bind: with 3 excluded ids,
  // directNumberId is placeholder 1, the ids are 2 to 4, limit is 5 and offset is 6.
  val size = excludedIds.size
  // One bind placeholder per excluded conversation id
  appendPlaceholders(builder, size)
  builder.append(")")
  builder.append("\n")
  builder.append("            AND conversation.deletedAt IS NULL")
  builder.append("\n")
  builder.append("        GROUP BY conversation.id")
  builder.append("\n")
  builder.append("        HAVING COUNT(activity.id) > 0")
  builder.append("\n")
  builder.append("        ORDER BY conversation.lastActivityAt DESC")
  builder.append("\n")
  // Limit and offset are bound rather than written into the text, so the SQL varies only with the
  // number of excluded ids.
  builder.append("        LIMIT ")
  builder.append("?")
  builder.append(" OFFSET ")
  builder.append("?")
  builder.append("\n")
  val sql = builder.append("    ").toString()
  // The true flag runs each query in a transaction. A change to any listed table triggers a rerun,
  // and equal consecutive results are not emitted again.
  val flow = createFlow(
    conversationDao.database,
    true,
    arrayOf(
      "activity_local_attachment", "DraftActivity", "ActivityReaction", "activity_comment",
      "call_summary", "call_summary_item", "call_summary_next_step", "call_summary_job",
      "call_summary_job_step", "call_transcript_dialog_item", "call_transcript", "PhoneNumber",
      "PhoneNumberUser", "Member", "contact_note_media", "contact_note_reaction", "contact_note_active",
      "contact_item_active", "contact_phone_number", "ActiveContact", "PhoneNumberUnreadCount",
      "activity_call_status", "activity_call_label", "call_label", "activity_parent_id", "Activity",
      "Presence", "member_phone_number", "BlockedNumber", "contact_suggestion",
      "conversation_phone_number", "conversation_direct_number", "ConversationDirectMembersCount",
      "account_settings_pinned_conversation", "scheduled_message_media", "scheduled_message_to",
      "scheduled_message", "conversation_participant_status", "conversation_agent_status", "conversation",
      "activity", "account", "member"
    ),
    TeamConversationsQueryCall(sql, directNumberId, excludedIds, size, limit, offset, conversationDao)
  ).distinctUntilChanged()
  // The rows go out as the store's conversations: their mapping (MappedFlow kind 5: each row read
  // with its relations, a ConversationWithRelations, through mapThreadSnapshot) stands nowhere.
  collector.emitAll(flow)
}
