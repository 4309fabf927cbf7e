/*
 * Streams the conversations under one phone-number id that are linked to numbers in a given list
 * into the calling collector. The SQL is built around an IN list sized to that list, then passed
 * with its arguments and the conversation DAO to RoomQueryFlows. Repeated equal results are
 * dropped, and the rest are mapped and forwarded by emitAll, which suspends until the stream ends.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase

import unnamed.DaoQueryCallable
import unnamed.MappedFlow
import unnamed.RoomQueryFlows
import unnamed.SqlPlaceholders

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.observePhoneConversationsQuery(
    openPhoneDatabase: OpenPhoneDatabase,
    phoneNumberId: String,
    phoneNumbers: ArrayList<String>,
) {
    // Inside run the conversation DAO is the receiver, so the this passed to DaoQueryCallable
    // below is that DAO.
    openPhoneDatabase.conversationDao().run {
        // argCount and inCount both equal the list size but are passed to the callable as separate
        // arguments.
        val argCount = phoneNumbers.size
        val builder = StringBuilder()
        builder.append("\n        SELECT * FROM conversation\n        JOIN conversation_phone_number as cpn ON cpn.conversationId = conversation.id\n        WHERE conversation.phoneNumberId = ?\n        AND cpn.phoneNumber IN (")
        val inCount = phoneNumbers.size
        SqlPlaceholders.append(inCount, builder)
        // The join gives one row per matching conversation_phone_number entry, so after GROUP BY
        // the count is how many listed numbers a conversation has. With two listed numbers and a
        // bound count of 2, a conversation linked to only one of them is dropped.
        val sql = builder.append(")\n" +
                "        AND conversation.deletedAt IS NULL\n" +
                "        AND conversation.lastActivityId IS NOT NULL\n" +
                "        GROUP BY conversation.id\n" +
                "        HAVING COUNT(conversation.id) = ?\n" +
                "      ").toString()

        // Re-runs the query whenever one of these tables changes.
        val observedTableNames = arrayOf(
            "activity_local_attachment",
            "DraftActivity", "ActivityReaction",
            "activity_comment",
            "call_summary", "call_summary_item", "call_summary_next_step",
            "call_summary_job", "call_summary_job_step",
            "call_transcript_dialog_item",
            "call_transcript",
            "PhoneNumber", "PhoneNumberUser",
            "Member",
            "contact_note_media",
            "contact_note_reaction", "contact_note_active",
            "contact_item_active",
            "contact_phone_number",
            "ActiveContact", "PhoneNumberUnreadCount",
            "activity_call_status",
            "activity_call_label", "call_label",
            "activity_parent_id", "Activity", "Presence", "member_phone_number",
            "BlockedNumber",
            "contact_suggestion",
            "conversation_phone_number",
            "conversation_direct_number",
            "ConversationDirectMembersCount",
            "account_settings_pinned_conversation",
            "scheduled_message_media", "scheduled_message_to", "scheduled_message",
            "conversation_participant_status",
            "conversation_agent_status",
            "conversation",
        )
        // distinctUntilChanged drops a re-run result equal to the one before it, so a table write
        // that leaves the result unchanged sends nothing downstream.
        val flow = RoomQueryFlows.create(
            database,
            true,
            observedTableNames,
            DaoQueryCallable(inCount, argCount, 1, sql, phoneNumberId, phoneNumbers, this),
        ).distinctUntilChanged()
        // Maps each query result before it is emitted.
        emitAll(MappedFlow(flow, 13))
    }
}
