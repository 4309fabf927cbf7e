/*
 * Observes a paged team conversation search for one database. A ConversationSearchCallable runs
 * inside a Room invalidation flow over a fixed table list, consecutive equal results are dropped,
 * and the resulting flow is wrapped in MappedFlow4 and forwarded to the caller's collector.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.ConversationSearchCallable
import unnamed.MappedFlow4
import unnamed.PagingParams
import unnamed.RoomFlow

/**
 * Acts as a suspend function of a collector and a database value, so it can be applied to whatever
 * database is supplied when it is invoked.
 */
class SearchTeamConversationsObserveQuery(
    private val source: DatabaseProvider,
    private val pagination: PagingParams,
    private val query: String,
    private val filter: String,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, database: Any?) {
        // A database argument that is not an OpenPhoneDatabase makes this cast throw
        // ClassCastException.
        val loader = (database as OpenPhoneDatabase).conversationDao()
        // Limit and offset are read once per invocation and then fixed for the life of this flow.
        val limit = pagination.limit
        val offset = pagination.offset
        // Re-runs the search whenever one of these tables changes
        val flow = RoomFlow.createFlow(
            loader.db,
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
                "conversation",
            ),
            ConversationSearchCallable(query, filter, limit, offset, loader, 0),
        ).distinctUntilChanged()
        // The flow is deduplicated first, so a table change that leaves the search result equal
        // emits nothing downstream; emitAll suspends until the flow ends or the collector is
        // cancelled.
        collector.emitAll(MappedFlow4(flow, 20))
    }
}
