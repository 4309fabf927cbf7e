/*
 * Streams paged conversation search results as lists of conversation previews, emitted into the
 * calling collector. The flow is built from the conversation DAO's database, a fixed set of table
 * names and a search callable given both the raw and the formatted phone number queries plus the
 * page limit and offset. Consecutive equal results are dropped before each one is cast and
 * forwarded.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

import unnamed.ConversationSearchCallable
import unnamed.DaoFlows
import unnamed.PagingParam

/**
 * Suspends until the built flow completes, because emitAll collects it into this receiver. The
 * cast is unchecked since list element types are erased at runtime, so a wrong element type fails
 * only when an element is used.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun FlowCollector<Any?>.observeSearchPhoneNumberConversations(
  db: OpenPhoneDatabase,
  pagingParam: PagingParam,
  query: String,
  formattedPhoneNumberQuery: String
) {
  val dao = db.conversationDao()
  // The query is re-run whenever one of these tables changes
  val flow = DaoFlows.createFlow(
    dao.database,
    false,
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
      "scheduled_message", "conversation_participant_status", "conversation_agent_status", "activity",
      "conversation"
    ),
    ConversationSearchCallable(
      formattedPhoneNumberQuery,
      query,
      pagingParam.limit,
      pagingParam.offset,
      dao,
      1
    )
  )
    .distinctUntilChanged()
  emitAll(
    flow.map {
      return@map it as List<ConversationPreviewData>
    }
  )
}
