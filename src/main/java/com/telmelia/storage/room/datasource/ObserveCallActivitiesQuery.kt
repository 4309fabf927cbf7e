/*
 * Builds and observes a paged list of call activities that involve one phone number, narrowed by
 * the caller's filter flags and labels. invoke takes the first database from the provider and
 * turns the filter flags into bound values. It then assembles raw SQL whose label placeholders
 * vary with the label count, and hands that SQL and its values to Room's createFlow, which re-runs
 * the query when any listed table changes. The SQL uses "? = 0" or "? = 'any'" gates, so a filter
 * that is switched off lets every row through without changing the query text.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.CallActivityListItem
import unnamed.CallActivityQueryReader
import unnamed.CallFiltersEntity
import unnamed.PagingParams
import androidx.room.util.appendPlaceholders

/**
 * The query shape is fixed at construction, so a new page or a filter change needs a new instance.
 */
internal class ObserveCallActivitiesQuery(
    private val databaseProvider: DatabaseProvider,
    private val pagingParams: PagingParams,
    private val filters: CallFiltersEntity,
    private val phoneNumber: String,
) {
    /**
     * The flow is cold: nothing touches the database until it is collected, and each collection
     * rebuilds the SQL and starts its own Room observation.
     */
    operator fun invoke(): Flow<List<CallActivityListItem>> =
        flow {
            // Only the first emitted database is used, so later emissions from the provider do not
            // redirect this flow.
            val db = databaseProvider.observeState().first()
            val labels = filters.labels
            val hasCompletedStatus = filters.isDoneActive
            val hasOutgoingDirection = filters.isOutgoingActive
            val limit = pagingParams.limit
            val offset = pagingParams.offset
            val isMissedActive = filters.isMissedActive
            val isVoicemailActive = filters.isVoicemailActive
            val isIncomingActive = filters.isIncomingActive
            // Both or neither direction flags give "any", which turns off the direction test; for
            // example, only outgoing active gives "outgoing", which is matched against
            // call_activity_view.direction.
            val direction = when {
                isIncomingActive && hasOutgoingDirection -> "any"
                isIncomingActive -> "incoming"
                !hasOutgoingDirection -> "any"
                else -> "outgoing"
            }
            val isUnrespondedActive = filters.isUnrespondedActive
            val isOpenActive = filters.isOpenActive
            // Open means the conversation has no snoozedUntil, and closed (from isDoneActive)
            // means it has one; both flags or neither give "any".
            val openFilter = when {
                isOpenActive && hasCompletedStatus -> "any"
                isOpenActive -> "open"
                hasCompletedStatus -> "closed"
                else -> "any"
            }
            val isHandledByAiAgentActive = filters.isHandledByAiAgentActive
            // Sizes the IN list and is also bound as the HAVING count and as the gate that turns
            // the label filter off when it is 0.
            val labelCount = labels.size
            val sql = buildString {
                // The outer SELECT names its columns explicitly, so the inner query's helper
                // columns finalCreatedAt and snoozedUntil are left out of the result.
                append(
                    "SELECT `id`, `conversationId`, `type`, `status`, `to`, `from`, `direction`, `createdBy`, `createdAt`, `updatedAt`, `meta`, `body`, `sentAt`, `enrichment`, `completedAt`, `transcript`, `initiatedAt`, `answeredAt`, `answeredBy`, `duration`, `summarizationStatus`, `recordingStatus`, `sid`, `media`, `isUnresponded` FROM (\n" +
                        "        WITH activity_with_labels AS (\n" +
                        "            SELECT activityId\n" +
                        "            FROM activity_call_label\n" +
                        "            WHERE labelId IN ("
                )
                // One bind placeholder per selected label
                appendPlaceholders(this, labelCount)
                appendLine(")")
                appendLine("            GROUP BY activityId")
                // Keeps only activities that carry every selected label: with labels A and B, an
                // activity tagged only A groups to a count of 1 and is dropped.
                appendLine("            HAVING COUNT(labelId) = ?")
                appendLine("        )")
                appendLine("        SELECT ")
                appendLine("            call_activity_view.*,")
                // When a local metadata row exists, its createdAt replaces the server value for
                // sorting.
                appendLine("            COALESCE(activity_local_metadata.createdAt, call_activity_view.createdAt) as finalCreatedAt,")
                appendLine("            conversation.snoozedUntil,")
                // This is 1 only for an incoming call that nobody answered, whose meta text lacks
                // "handledBy", whose conversation is not snoozed and that unresponded_call_view
                // flags; a missing view row counts as 0.
                appendLine("            (")
                appendLine("                call_activity_view.direction = 'incoming'")
                appendLine("                AND ")
                appendLine("                call_activity_view.answeredBy IS NULL")
                appendLine("                AND ")
                appendLine("                (")
                appendLine("                    call_activity_view.meta IS NULL")
                appendLine("                    OR")
                appendLine("                    call_activity_view.meta NOT LIKE '%\"handledBy\"%'")
                appendLine("                )")
                appendLine("                AND")
                appendLine("                conversation.snoozedUntil IS NULL")
                appendLine("                AND")
                appendLine("                COALESCE(unresponded_call_view.isUnresponded, 0) = 1")
                appendLine("        ) AS isUnresponded")
                appendLine("        FROM call_activity_view")
                appendLine("        LEFT JOIN activity_local_metadata ON activity_local_metadata.id = call_activity_view.id")
                appendLine("        LEFT JOIN unresponded_call_view ON unresponded_call_view.id = call_activity_view.id")
                // Pairs a call with a different voicemail row that shares its sid; the WHERE
                // clause then drops such calls, so only the voicemail row remains for that sid.
                appendLine("        LEFT JOIN call_activity_view voicemail ON call_activity_view.id != voicemail.id AND voicemail.type = 'voicemail' AND call_activity_view.sid = voicemail.sid")
                appendLine("        LEFT JOIN conversation ON conversation.id = call_activity_view.conversationId")
                // The backticked FROM still names the from column because SQLite identifiers
                // ignore case, and phoneNumber fills both placeholders.
                appendLine("        WHERE (call_activity_view.`to` = ? OR call_activity_view.`FROM` = ?) AND voicemail.id IS NULL ")
                // Booleans bind as 0 or 1, so a false flag makes "? = 0" true and skips the test;
                // missed here means incoming with no answeredAt.
                appendLine("            AND (? = 0 OR (call_activity_view.direction = 'incoming' AND call_activity_view.answeredAt IS NULL))")
                appendLine("            AND (? = 0 OR call_activity_view.type = 'voicemail')")
                // direction fills both placeholders: "any" short-circuits the test, and any other
                // value must match the row's direction exactly.
                appendLine("            AND (? = 'any' OR call_activity_view.direction = ?)")
                // This repeats the isUnresponded expression computed in the SELECT list, so it must stay
                // consistent with that expression.
                appendLine("            AND (? = 0 OR (call_activity_view.direction = 'incoming' AND call_activity_view.answeredBy IS NULL AND (call_activity_view.meta IS NULL OR call_activity_view.meta NOT LIKE '%\"handledBy\"%') AND conversation.snoozedUntil IS NULL AND COALESCE(unresponded_call_view.isUnresponded, 0) = 1))")
                // openFilter fills all three placeholders, so at most one branch besides "any" can
                // hold.
                appendLine("            AND (")
                appendLine("                ? = 'any' OR ")
                appendLine("                (? = 'open' AND conversation.snoozedUntil IS NULL) OR")
                appendLine("                (? = 'closed' AND conversation.snoozedUntil IS NOT NULL)")
                appendLine("            )")
                // When no labels are selected, the bound count is 0 and the label CTE is ignored.
                appendLine("            AND (")
                appendLine("                ? = 0 OR call_activity_view.id IN activity_with_labels")
                appendLine("             )")
                // Rows count as handled by the AI agent when meta mentions "handledBy" or
                // answeredBy starts with the literal shown.
                appendLine("             AND (")
                appendLine("                ? = 0 OR call_activity_view.meta LIKE '%\"handledBy\"%' OR call_activity_view.answeredBy LIKE '\"SYU\"%'")
                appendLine("             )")
                // Orders newest first by the effective creation time, with updatedAt breaking
                // ties.
                appendLine("        ORDER BY finalCreatedAt DESC, updatedAt DESC")
                // Paging example: limit 20 with offset 40 returns rows 41 to 60 of that ordering.
                appendLine("        LIMIT ? OFFSET ?")
                append("        )")
            }
            // Re-runs the query whenever one of these tables changes
            val flow = createFlow(
                db,
                true,
                arrayOf(
                    "PhoneNumber",
                    "PhoneNumberUser",
                    "Member",
                    "contact_note_media",
                    "contact_note_reaction",
                    "contact_note_active",
                    "contact_item_active",
                    "contact_phone_number",
                    "ActiveContact",
                    "PhoneNumberUnreadCount",
                    "activity_call_status",
                    "Presence",
                    "member_phone_number",
                    "BlockedNumber",
                    "contact_suggestion",
                    "conversation_phone_number",
                    "ActivityReaction",
                    "activity_comment",
                    "activity_parent_id",
                    "Activity",
                    "activity_local_attachment",
                    "DraftActivity",
                    "call_summary",
                    "call_summary_item",
                    "call_summary_next_step",
                    "call_summary_job",
                    "call_summary_job_step",
                    "call_transcript_dialog_item",
                    "call_transcript",
                    "activity_call_label",
                    "call_label",
                    "conversation_direct_number",
                    "ConversationDirectMembersCount",
                    "account_settings_pinned_conversation",
                    "scheduled_message_media",
                    "scheduled_message_to",
                    "scheduled_message",
                    "conversation_participant_status",
                    "conversation_agent_status",
                    "conversation",
                    "call_activity_view",
                    "activity_local_metadata",
                    "unresponded_call_view"
                ),
                CallActivityQueryReader(
                    sql,
                    labels,
                    labelCount,
                    labelCount,
                    phoneNumber,
                    isMissedActive,
                    isVoicemailActive,
                    direction,
                    isUnrespondedActive,
                    openFilter,
                    isHandledByAiAgentActive,
                    limit,
                    offset,
                    db,
                )
            ).distinctUntilChanged()
            // distinctUntilChanged drops any re-run whose list equals the previous one, so table
            // writes that leave the page unchanged emit nothing; emitAll forwards the remaining
            // lists until collection stops.
            emitAll(flow)
        }
}
