/*
 * Streams conversation search results into a caller's collector. invoke takes the database's
 * conversation DAO and builds a CommunicationRoomQuery from the fixed search text, limit and
 * offset. It wraps that query with RoomFlows.createFlow along with a list of watched table names,
 * drops consecutive equal results, and passes the flow through MappedFlow4 before handing it to
 * the collector. The instance is itself a suspend function, so the caller supplies both the
 * collector and the database on each call.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.CommunicationRoomQuery
import unnamed.ConversationDao
import unnamed.MappedFlow4
import unnamed.RoomFlows

/**
 * Each invocation builds a fresh flow from the same constructor values, and no state is kept
 * between calls.
 */
internal class ObserveConversationsQuery(
  private val queryProvider: DatabaseProvider,
  private val searchQuery: String,
  private val limit: Int,
  private val offset: Int,
) : suspend (FlowCollector<Any?>, OpenPhoneDatabase) -> Unit {
  /**
   * emitAll returns only once the built flow completes or collection is cancelled, so this call
   * suspends for that whole time.
   */
  override suspend fun invoke(collector: FlowCollector<Any?>, database: OpenPhoneDatabase) {
    val conversationDao: ConversationDao = database.conversation()
    // Tables whose changes make the query run again
    val dirties = arrayOf("activity_local_attachment","DraftActivity","ActivityReaction","activity_comment","call_summary","call_summary_item","call_summary_next_step","call_summary_job","call_summary_job_step","call_transcript_dialog_item","call_transcript","PhoneNumber","PhoneNumberUser","Member","contact_note_media","contact_note_reaction","contact_note_active","contact_item_active","contact_phone_number","ActiveContact","PhoneNumberUnreadCount","activity_call_status","activity_call_label","call_label","activity_parent_id","Activity","Presence","member_phone_number","BlockedNumber","contact_suggestion","conversation_phone_number","conversation_direct_number","ConversationDirectMembersCount","account_settings_pinned_conversation","scheduled_message_media","scheduled_message_to","scheduled_message","conversation_participant_status","conversation_agent_status","conversation","activity","activity_auto_responded","conversation_filters","company_conversation_filter_count","conversation_unresponded","conversation_filtered_by_company","tag_conversation_filter_count","conversation_filtered_by_tag")
    val callable1 = CommunicationRoomQuery(searchQuery, limit, offset, 1, conversationDao)
    // distinctUntilChanged compares each result to the previous one with equals. A table change
    // that leaves the result equal therefore emits nothing downstream.
    val flow = RoomFlows.createFlow(conversationDao.db, true, dirties, callable1).distinctUntilChanged()
    // Elements reach the collector in the order the mapped flow produces them.
    collector.emitAll(MappedFlow4(flow, 10))
  }
}
