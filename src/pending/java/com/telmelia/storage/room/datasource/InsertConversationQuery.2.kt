/*
 * Turns one conversation response and its activities into database entities and writes them with a
 * single DAO call. invoke first maps the conversation, then walks each activity, filling shared
 * lists and adding one activity entity per item. It packs the lists into a ConversationBatch,
 * reads the current database state once to get a ConversationDao, and passes every list to
 * insertActivity. All lists are created inside invoke, so nothing carries over between calls.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.ConversationActivitiesResponse2
import unnamed.ConversationBatch
import com.telmelia.storage.room.dao.ConversationDao
import com.telmelia.storage.room.datasource.DbScope
import unnamed.collectDbEntities
import unnamed.toActivityEntity
import unnamed.toConversationEntity
import unnamed.toDbEntities

/**
 * Holds only the response and the data source; each invoke builds fresh lists from them, so
 * calling it twice maps and inserts the same response twice.
 */
class InsertConversationQuery(
    private val conversation: ConversationActivitiesResponse2,
    private val dataSource: CommunicationLocalDataSourceImpl
) {

    /**
     * All mapping finishes before the database is touched; with no activities the activity lists
     * stay empty and only the conversation entities carry data.
     */
    suspend operator fun invoke(db: DbScope) {
        val conversationRelations =
            mutableListOf<Any>()
        val conversationById =
            mutableListOf<Any>()
        val messagesCallsInsert =
            mutableListOf<Any>()
        // These id lists are handed to collectDbEntities for every activity, so they accumulate
        // entries across all activities rather than holding one activity's ids.
        val recordingIds = mutableListOf<String>()
        val voicemailIds = mutableListOf<String>()
        val callSummaryIds = mutableListOf<String>()
        val callMediaIds = mutableListOf<String>()
        val transcriptIds = mutableListOf<String>()
        val prioritySummaryIds = mutableListOf<String>()
        val voicemailSummaryIds = mutableListOf<String>()
        val messageSummaryIds = mutableListOf<String>()
        val recordingSummaryIds = mutableListOf<String>()
        val reactionIds = mutableListOf<String>()
        val mentionIds = mutableListOf<String>()

        // The mapped result is split into related entities and by-id rows, copied into the untyped
        // lists above.
        val conversationResponseMapped = conversation.conversation.toDbEntities()
        conversationRelations.addAll(conversationResponseMapped.relatedEntities)
        conversationById.addAll(conversationResponseMapped.conversationById)

        val messagesCallsGroupedByConversation =
            mutableListOf<Any>()
        conversation.activities.forEach {
            // Fills the per-activity entity lists, then maps the activity itself.
            it.collectDbEntities(
                messagesCallsInsert,
                recordingIds,
                voicemailIds,
                callSummaryIds,
                callMediaIds,
                transcriptIds,
                prioritySummaryIds,
                voicemailSummaryIds,
                messageSummaryIds,
                recordingSummaryIds,
                reactionIds,
                mentionIds
            )
            messagesCallsGroupedByConversation.add(it.toActivityEntity())
        }

        // conversationInsert always holds exactly one entity, built from the same conversation
        // mapped earlier.
        val batch = ConversationBatch(
            conversationInsert = listOf(conversation.conversation.toConversationEntity()),
            conversationById = conversationById,
            conversationRelations = conversationRelations,
            messagesCallsGroupedByConversation = messagesCallsGroupedByConversation,
            messagesCallsInsert = messagesCallsInsert,
            recordingIds = recordingIds,
            voicemailIds = voicemailIds,
            callSummaryIds = callSummaryIds,
            callMediaIds = callMediaIds,
            transcriptIds = transcriptIds,
            prioritySummaryIds = prioritySummaryIds,
            voicemailSummaryIds = voicemailSummaryIds,
            messageSummaryIds = messageSummaryIds,
            recordingSummaryIds = recordingSummaryIds,
            reactionIds = reactionIds,
            mentionIds = mentionIds
        )
        // first() suspends until observeState emits once and then stops collecting, so the DAO
        // comes from the state at that moment.
        val dbState = dataSource.roomDatabase.observeState().first()
        val conversationDao: ConversationDao = dbState.resolveConversationDao()
        // Arguments are positional and many share the type List<String>, so swapping two would
        // still compile; keep this order matched to insertActivity.
        conversationDao.insertActivity(
            batch.conversationInsert,
            batch.conversationById,
            batch.conversationRelations,
            batch.messagesCallsGroupedByConversation,
            batch.messagesCallsInsert,
            batch.recordingIds,
            batch.voicemailIds,
            batch.callSummaryIds,
            batch.callMediaIds,
            batch.transcriptIds,
            batch.prioritySummaryIds,
            batch.voicemailSummaryIds,
            batch.messageSummaryIds,
            batch.recordingSummaryIds,
            batch.reactionIds,
            batch.mentionIds
        )
    }
}
