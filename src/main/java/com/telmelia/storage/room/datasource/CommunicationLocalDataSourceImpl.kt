/*
 * Keeps conversations, activities, reactions, call labels, scheduled messages, snippets, comments
 * and participant statuses in a Room database, and keeps a few user flags and a counter in a
 * Preferences DataStore. Every database access first suspends in database() until the provider
 * emits an open database, then reaches a DAO. Most one-shot reads and writes, including the
 * DataStore edits, run inside measureDbQuery under a named trace, and most observers wrap a cold
 * flow in Performance.trackFlow. The flows call database() inside flow { }, so no database is
 * looked up until a collector starts. Writes that span several tables run in withTransaction.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.deleteScheduledMessageById
import com.telmelia.storage.room.dao.deleteScheduledMessagesByPhoneNumberId
import com.telmelia.storage.room.dao.insertScheduledMessages
import com.telmelia.storage.room.dao.observeMedia
import com.telmelia.storage.room.dao.observeRecipients
import com.telmelia.storage.room.dao.observeScheduledMessage
import com.telmelia.storage.room.dao.observeScheduledMessages
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.withTransaction
import com.telmelia.logging.performance.Performance
import com.telmelia.data.implementation.repository.toScheduledMessageEntity
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ConversationDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import com.telmelia.models.enrichment.Enrichment
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.time.Instant
import unnamed.ActivityCommentAttachmentEntity
import unnamed.ActivityCommentMediaEntity
import unnamed.ActivityCallLabelApiEntity
import unnamed.ActivityCallLabelEntity
import unnamed.ActivityCallStatusEntity
import unnamed.ActivityComment
import unnamed.ActivityEntity
import unnamed.CallLabelApiEntity
import unnamed.CallLabelEntity
import unnamed.insertCallSummaries
import unnamed.ConversationActivities
import unnamed.ConversationAgentStatus
import unnamed.ConversationApiEntity
import unnamed.ConversationEntity
import unnamed.ConversationParticipantStatus
import unnamed.ConversationParticipantStatusEntity
import unnamed.ReactionEntity
import unnamed.ScheduledMessage
import unnamed.ScheduledMessageEntity
import unnamed.ScheduledMessageMediaEntity
import unnamed.ScheduledMessageRecipient
import unnamed.PagingParams
import unnamed.ServiceContext
import unnamed.SnippetEntity
import unnamed.StatusBase
import unnamed.toConversationParticipantStatus
import unnamed.toEntity

/**
 * The provider is public as roomHolder. The DataStore is read and written here only through the
 * three companion keys.
 */
class CommunicationLocalDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
    val roomHolder: DatabaseProvider,
) : CommunicationLocalDataSource {

    /** Waits for the first open database the provider emits. */
    private suspend fun database(): OpenPhoneDatabase = roomHolder.observeState().first()

    /**
     * scope is read only as the parent of the measured query; only reactionKey is passed to the delete.
     */
    override suspend fun deleteReaction(scope: ServiceContext, reactionKey: String) {
        // Waits for the first open database, resolves the reactions DAO and deletes in a write transaction.
        measureDbQuery("CommunicationLocalDataSource_deleteReaction", scope) {
            database().reactionsDao().deleteReaction(reactionKey)
        }
    }

    /**
     * A single conversation goes through updateConversations as a one-element array. It is
     * therefore traced under that method's name,
     * "CommunicationLocalDataSource_updateConversation".
     */
    override suspend fun updateConversation(context: ServiceContext, conversation: ConversationApiEntity): Unit =
        updateConversations(context, arrayOf(conversation))

    /**
     * Each conversation rewrites the row with its id; an empty array writes nothing.
     */
    override suspend fun updateConversations(context: ServiceContext, conversations: Array<ConversationApiEntity>): Unit = measureDbQuery("CommunicationLocalDataSource_updateConversation", context) {
        val conversationDao = database().conversationDao()
        // Each conversation is converted by asEntity and written by its own DAO call, with no
        // transaction around the loop. If one call throws, the rows written before it stay
        // updated.
        conversations.forEach { conversationDao.updateConversation(it.asEntity()) }
    }

    override suspend fun upsertConversations(context: ServiceContext, conversations: List<ConversationEntity>): Unit =
        measureDbQuery("CommunicationLocalDataSource_upsertConversations", context) {
            // The rows are already entities, so they go unchanged to the same DAO insert that
            // insertConversations uses after converting API objects.
            database().conversationDao().insertConversations(conversations)
        }

    override suspend fun updateConversationName(
        context: ServiceContext,
        conversationId: String,
        name: String,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_updateConversationName", context) {
        database().conversationDao().updateConversationName(conversationId = conversationId, name = name)
    }

    override suspend fun deleteScheduledMessage(context: ServiceContext, scheduledMessageId: String): Unit = measureDbQuery("CommunicationLocalDataSource_deleteScheduledMessage", context) {
        database().scheduledMessageDao().deleteScheduledMessageById(scheduledMessageId)
    }

    override suspend fun insertConversationAgentStatus(context: ServiceContext, conversationAgentStatus: ConversationAgentStatus): Unit = measureDbQuery("CommunicationLocalDataSource_insertConversationAgentStatus", context) {
        database().conversationDao().insertConversationAgentStatus(
            agentStatus = conversationAgentStatus
        )
    }

    /**
     * No return type is declared, so the result type is whatever insertSnippet returns through
     * measureDbQuery.
     */
    override suspend fun insertSnippet(context: ServiceContext, snippet: SnippetEntity) = measureDbQuery("CommunicationLocalDataSource_insertSnippet", context) {
        database().snippetDao().insertSnippet(snippet)
    }

    override suspend fun deleteSnippet(context: ServiceContext, snippetId: String): Unit = measureDbQuery("CommunicationLocalDataSource_deleteSnippet", context) {
        database().snippetDao().deleteSnippetById(snippetId)
    }

    /**
     * The same DAO insert is used per reaction inside the transactions of insertConversation and
     * insertActivity.
     */
    override suspend fun insertReaction(context: ServiceContext, reaction: ReactionEntity): Unit = measureDbQuery("CommunicationLocalDataSource_insertReaction", context) {
        database().reactionsDao().insert(reaction)
    }

    override suspend fun deleteActivityById(context: ServiceContext, activityId: String): Unit = measureDbQuery("CommunicationLocalDataSource_deleteActivityById", context) {
        database().activityDao().deleteById(activityId)
    }

    /**
     * The position comes straight from the DAO query for the activity id, with no mapping here.
     */
    override suspend fun getActivityPosition(context: ServiceContext, activityId: String): Int = measureDbQuery("CommunicationLocalDataSource_getActivityPosition", context) {
        database().activityDao().getActivityPosition(activityId)
    }

    override suspend fun upsertCallLabels(context: ServiceContext, labels: List<CallLabelApiEntity>): Unit = measureDbQuery("CommunicationLocalDataSource_upsertCallLabels", context) {
        // Each API label is copied into CallLabelEntity by position: id, name, description, emoji,
        // phoneNumberId, archivedAt, updatedAt. A change to that constructor's parameter order
        // must be mirrored here.
        database().callLabelDao().upsert(labels.map { CallLabelEntity(it.id, it.name, it.description, it.emoji, it.phoneNumberId, it.archivedAt, it.updatedAt) })
    }

    override suspend fun insertConversations(context: ServiceContext, conversations: List<ConversationApiEntity>): Unit = measureDbQuery("CommunicationLocalDataSource_insertConversations", context) {
        database().conversationDao().insertConversations(conversations.map { it.asEntity() })
    }

    override suspend fun deleteConversation(context: ServiceContext, conversationId: String): Unit = measureDbQuery("CommunicationLocalDataSource_deleteConversation", context) {
        database().conversationDao().deleteConversationById(conversationId)
    }

    override suspend fun deleteCallLabels(
        context: ServiceContext,
        ids: List<String>,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_deleteCallLabels", context) {
        database().callLabelDao().deleteCallLabelsByIds(
            ids = ids,
        )
    }

    override suspend fun deleteActivityCallLabel(
        context: ServiceContext,
        activityId: String,
        labelId: String,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_deleteActivityCallLabel", context) {
        database().callLabelDao().deleteActivityCallLabelByIds(
            activityId = activityId,
            labelId = labelId,
        )
    }

    override suspend fun insertScheduledMessages(
        context: ServiceContext,
        messages: List<ScheduledMessageEntity>,
        media: List<ScheduledMessageMediaEntity>,
        recipients: List<ScheduledMessageRecipient>,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_saveScheduledMessage", context) {
        // This is traced as "CommunicationLocalDataSource_saveScheduledMessage". The DAO extension
        // receives the messages, media and recipients together.
        database().scheduledMessageDao().insertScheduledMessages(messages, media, recipients)
    }

    override fun observeScheduledMessage(context: ServiceContext, id: String) =
        Performance.trackFlow(dbQueryContext("CommunicationLocalDataSource_observeScheduledMessage", context)) {
            // The DAO is resolved only when a collector starts, after the database has been
            // opened.
            flow {
                val dao = database().scheduledMessageDao()
                // combine emits only after all three DAO flows have emitted once, then again
                // whenever any of them emits. A missing message maps to null instead of a Triple,
                // and nothing filters that null. Collectors therefore see null while the message
                // is absent, for example after deleteScheduledMessage.
                emitAll(combine(dao.observeScheduledMessage(id), dao.observeRecipients(id), dao.observeMedia(id)) { message, to, media ->
                    message?.let { Triple(it, to, media) }
                })
            }
        }

    override fun observeScheduledMessages(context: ServiceContext, conversationId: String) =
        Performance.trackFlow(dbQueryContext("CommunicationLocalDataSource_observeScheduledMessages", context)) {
            // filterNotNull drops any null item the traced flow yields, so collectors get only
            // lists.
            flow { emitAll(database().scheduledMessageDao().observeScheduledMessages(conversationId)) }
        }.filterNotNull()

    override suspend fun replaceScheduledMessages(
        context: ServiceContext,
        phoneNumberId: String,
        messages: List<ScheduledMessageEntity>,
        media: List<ScheduledMessageMediaEntity>,
        recipients: List<ScheduledMessageRecipient>,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_insertScheduledMessages", context) {
        val database = database()
        // The delete and the insert run in one transaction. If either throws, both roll back, and
        // observers see the replacement as a single change. When the new messages belong to the
        // same number, the order matters: inserting first would let the delete remove them.
        database.withTransaction {
            // The number's messages not sent again are gone afterwards, with their media and recipients.
            database.scheduledMessageDao().deleteScheduledMessagesByPhoneNumberId(phoneNumberId)
            database.scheduledMessageDao().insertScheduledMessages(messages, media, recipients)
        }
    }

    /**
     * The activity is stored as given, drafts included.
     */
    override suspend fun updateActivity(context: ServiceContext, activity: ActivityEntity): Unit = measureDbQuery("CommunicationLocalDataSource_updateActivity", context) {
        database().activityDao().upsert(activity = activity)
    }

    /**
     * The page query is traced as "CommunicationLocalDataSource_observeConversations" under the
     * caller's context; each table change that alters the page emits it again.
     */
    override fun observeConversations(
        context: ServiceContext,
        phoneNumberId: String,
        limit: Int,
        offset: Int,
    ): Flow<List<ConversationEntity>> = Performance.trackFlow(
        dbQueryContext("CommunicationLocalDataSource_observeConversations", context),
    ) {
        // Paging is by limit and offset. The database is looked up only once collection begins.
        flow { emitAll(database().conversationDao().observeConversations(phoneNumberId, limit, offset)) }
    }.filterNotNull()

    /**
     * The team conversations' page (observeAllTeamConversationsQuery), traced as the
     * conversations' page query is ("CommunicationLocalDataSource_observeConversations").
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeAllTeamConversations(
        context: ServiceContext,
        directNumberId: String,
        offset: Int,
        limit: Int,
        excludedIds: List<String>,
    ): Flow<List<ConversationEntity>> = Performance.trackFlow(
        dbQueryContext("CommunicationLocalDataSource_observeConversations", context),
    ) {
        // observeAllTeamConversationsQuery gets the FlowCollector itself (this) and emits into it.
        // The flow is built as Flow<Any?> and cast, so the cast is unchecked; anything the query
        // emits must be a ConversationEntity list or null. excludedIds is copied into an
        // ArrayList. The query takes limit before offset, the reverse of this method's parameter
        // order.
        flow<Any?> { observeAllTeamConversationsQuery(database(), this, directNumberId, ArrayList(excludedIds), limit, offset) } as Flow<List<ConversationEntity>>
    }.filterNotNull()

    /** One page of the phone number's conversation search (ConversationDao.searchPhoneNumberConversations). */
    fun searchPhoneNumberConversations(context: ServiceContext, pagingParams: PagingParams, phoneNumberId: String, query: String): Flow<List<ConversationEntity>> =
        Performance.trackFlow(dbQueryContext("CommunicationLocalDataSource_searchPhoneNumberConversations", context)) {
            // The DAO takes the search text before phoneNumberId, then limit and offset from
            // pagingParams.
            flow { emitAll(database().conversationDao().searchPhoneNumberConversations(query, phoneNumberId, pagingParams.limit, pagingParams.offset)) }
        }.filterNotNull()

    /** One page of the direct number's team conversation search. */
    fun searchTeamConversations(context: ServiceContext, pagingParams: PagingParams, directNumberId: String, query: String): Flow<List<ConversationEntity>> =
        Performance.trackFlow(dbQueryContext("CommunicationLocalDataSource_searchTeamConversations", context)) {
            // Unlike the phone-number search, this DAO takes directNumberId before the search
            // text.
            flow { emitAll(database().conversationDao().searchTeamConversations(directNumberId, query, pagingParams.limit, pagingParams.offset)) }
        }.filterNotNull()

    override fun observeSnippets(context: ServiceContext, query: String, sortOrder: String): Flow<List<SnippetEntity>> = Performance.trackFlow(
        dbQueryContext("CommunicationLocalDataSource_observeSnippets", context),
    ) {
        // query and sortOrder are passed to the DAO unchanged.
        flow { emitAll(database().snippetDao().observeSnippets(query, sortOrder)) }
    }.filterNotNull()

    override fun observeSnippet(context: ServiceContext, id: String): Flow<SnippetEntity?> = Performance.trackFlow(
        dbQueryContext("CommunicationLocalDataSource_observeSnippet", context),
    ) {
        // Nothing filters this flow, so null reaches collectors while no snippet has the id.
        flow { emitAll(database().snippetDao().observeSnippet(id)) }
    }

    /** The labels of [phoneNumberId] whose name contains [query]; again on each change of them. */
    fun observeCallLabels(context: ServiceContext, phoneNumberId: String, query: String): Flow<List<CallLabelEntity>> = Performance.trackFlow(
        dbQueryContext("CommunicationLocalDataSource_observeCallLabels", context),
    ) {
        // Traced as "CommunicationLocalDataSource_observeCallLabels", with nulls removed by
        // filterNotNull.
        flow { emitAll(database().callLabelDao().observeCallLabels(phoneNumberId, query)) }
    }.filterNotNull()

    /** The labels the call activity [activityId] carries; again on each change of them. */
    fun observeActivityCallLabels(context: ServiceContext, activityId: String): Flow<List<CallLabelEntity>> = Performance.trackFlow(
        dbQueryContext("CommunicationLocalDataSource_observeActivityCallLabels", context),
    ) {
        flow { emitAll(database().callLabelDao().observeActivityCallLabels(activityId)) }
    }.filterNotNull()

    override fun observeUnreadConversationsCountForPhoneNumber(context: ServiceContext, phoneNumberId: String): Flow<Int> =
        Performance.trackFlow(dbQueryContext("CommunicationLocalDataSource_observeUnreadConversationsCountForPhoneNumber", context)) {
            // The recount runs on every conversation-table change, even when the unread total
            // stays the same. distinctUntilChanged drops the repeats, so counts 3, 3, 4 reach the
            // collector as 3, 4.
            observeConversationCount { it.getUnreadConversationsCountForPhoneNumber(phoneNumberId) }
        }.filterNotNull().distinctUntilChanged()

    override fun observeUnreadConversationsCountForDirectNumber(context: ServiceContext, directNumberId: String): Flow<Int> =
        Performance.trackFlow(dbQueryContext("CommunicationLocalDataSource_observeUnreadConversationsCountForDirectNumber", context)) {
            // This is the same pipeline as the phone-number count, but the DAO counts by direct
            // number.
            observeConversationCount { it.getUnreadConversationsCountForDirectNumber(directNumberId) }
        }.filterNotNull().distinctUntilChanged()

    /** Runs [count] at once and again after each change of the conversation table. */
    private fun observeConversationCount(count: suspend (ConversationDao) -> Int): Flow<Int> = flow {
        val database = database()
        // The database is captured once per collection. The table names that createFlow emits are
        // ignored and serve only as a trigger. conversationDao() is resolved again for each
        // recount.
        emitAll(database.invalidationTracker.createFlow("conversation").map { count(database.conversationDao()) })
    }

    /** The number's unresponded-call count, sent again when it changes ([observeUnrespondedCallCountQuery]). */
    fun observeUnrespondedCallCount(phoneNumberId: String): Flow<Int> = flow {
        // Unlike the unread counts, this is not wrapped in Performance.trackFlow and takes no
        // ServiceContext.
        observeUnrespondedCallCountQuery(database(), phoneNumberId)
    }

    /**
     * This flow is neither traced nor filtered, so null is emitted while no activity has the id.
     */
    override fun observeActivity(context: ServiceContext, activityId: String): Flow<ActivityEntity?> = flow {
        emitAll(database().activityDao().observeActivityById(activityId))
    }

    override suspend fun insertConversation(context: ServiceContext, conversation: ConversationActivities): Unit = measureDbQuery("CommunicationLocalDataSource_insertConversation", context) {
        val database = database()
        // The conversation row is written first, then its activities, reactions, call statuses and
        // call summaries, all in one transaction. A failure anywhere rolls back the whole
        // conversation.
        database.withTransaction {
            database.conversationDao().insertConversation(conversation.conversation.asEntity())
            database.activityDao().upsertAll(conversation.activities)
            // Reactions and call statuses are written one DAO call at a time. An empty list writes
            // nothing.
            conversation.reactions.forEach { database.reactionsDao().insert(it) }
            conversation.callStatuses.forEach { database.activityDao().upsertActivityCallStatus(it) }
            // insertCallSummaries is called on the database itself inside the same transaction, so
            // summaries and transcripts commit together with the conversation.
            database.insertCallSummaries(conversation.callSummaries, conversation.callTranscripts)
        }
    }

    override suspend fun insertActivity(
        context: ServiceContext,
        activity: ActivityEntity,
        reactions: List<ReactionEntity>,
        callStatus: ActivityCallStatusEntity?,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_insertActivity", context) {
        val database = database()
        database.withTransaction {
            // The activity is upserted before its reactions and call status, all within this
            // transaction.
            database.activityDao().upsert(activity)
            reactions.forEach { database.reactionsDao().insert(it) }
            // A null callStatus skips the status write; the activity and reactions are still
            // stored.
            callStatus?.let { database.activityDao().upsertActivityCallStatus(it) }
        }
    }

    /** Links each label to its activity (the socket's activity label update). */
    suspend fun insertActivityCallLabels(accountId: ServiceContext, labels: List<ActivityCallLabelApiEntity>): Unit = measureDbQuery("CommunicationLocalDataSource_insertActivityCallLabels", accountId) {
        // For each label, database() is awaited again and one ActivityCallLabelEntity(labelId,
        // activityId) is inserted, with no transaction around the loop. An empty list touches
        // nothing.
        labels.forEach { database().callLabelDao().insertActivityCallLabel(ActivityCallLabelEntity(it.labelId, it.activityId)) }
    }

    /** One scheduled message with its media and recipients, stored as the scheduled message calls store the server's answer. */
    suspend fun insertScheduledMessage(scope: ServiceContext, scheduledMessage: ScheduledMessage): Unit =
        insertScheduledMessages(
            scope,
            listOf(scheduledMessage.toScheduledMessageEntity()),
            scheduledMessage.media.map { url -> ScheduledMessageMediaEntity(url, scheduledMessage.id.value, null, null, url) },
            scheduledMessage.to.map { ScheduledMessageRecipient(it, scheduledMessage.id.value) },
        )

    /**
     * The comment goes straight to the comments DAO under its own trace name.
     */
    suspend fun insertComment(scope: ServiceContext, comment: ActivityComment): Unit = measureDbQuery("CommunicationLocalDataSource_insertComment", scope) {
        database().activityCommentsDao().insert(comment)
    }

    /**
     * The attachments list goes to the DAO in one call.
     */
    suspend fun insertCommentAttachments(scope: ServiceContext, attachments: List<ActivityCommentAttachmentEntity>): Unit = measureDbQuery("CommunicationLocalDataSource_insertCommentAttachments", scope) {
        database().activityCommentsDao().insertCommentAttachments(attachments)
    }

    /**
     * The media list goes to the DAO in one call.
     */
    suspend fun insertCommentMedia(scope: ServiceContext, media: List<ActivityCommentMediaEntity>): Unit = measureDbQuery("CommunicationLocalDataSource_insertCommentMedia", scope) {
        database().activityCommentsDao().insertCommentMedia(media)
    }

    /**
     * createdAt is passed as text, exactly as given.
     */
    suspend fun insertCommentLocalMetadata(scope: ServiceContext, commentId: String, createdAt: String): Unit = measureDbQuery("CommunicationLocalDataSource_insertCommentLocalMetadata", scope) {
        database().activityCommentsDao().insertCommentLocalMetadata(commentId, createdAt)
    }

    /**
     * The status is a plain string handed to the DAO unchanged.
     */
    suspend fun updateCommentStatus(scope: ServiceContext, commentId: String, status: String): Unit = measureDbQuery("CommunicationLocalDataSource_updateCommentStatus", scope) {
        database().activityCommentsDao().updateCommentStatus(commentId, status)
    }

    /** The stored comment with this id, or null (through the tree's emitCommentQuery). */
    @Suppress("UNCHECKED_CAST")
    fun observeComment(commentId: String): Flow<ActivityComment?> =
        flow<Any?> { emitCommentQuery(database(), commentId) } as Flow<ActivityComment?>

    /** The stored comments of the activity [activityId] (ActivityCommentsDao.observeComments). */
    fun observeComments(activityId: String): Flow<List<ActivityComment>> =
        flow { emitAll(database().activityCommentsDao().observeComments(activityId)) }

    /** The stored media of the activity's comments (ActivityCommentsDao.observeCommentMedia). */
    fun observeCommentMedia(activityId: String): Flow<List<ActivityCommentMediaEntity>> =
        flow { emitAll(database().activityCommentsDao().observeCommentMedia(activityId)) }

    /**
     * Rewrites the stored comment's body and enrichment (the tree's UpdateCommentAction): null when
     * no comment has the id, else Unit. Both are replaced, so a null enrichment clears it.
     */
    suspend fun updateComment(scope: ServiceContext, commentId: String, body: String?, enrichment: Enrichment?): Unit? = measureDbQuery("CommunicationLocalDataSource_updateComment", scope) {
        // The current comment is read from observeComment's first emission. If none is stored, the
        // whole method returns null. The read and the write are separate steps with no
        // transaction, so a change made between them is overwritten by the copy.
        val comment = observeComment(commentId).first() ?: return@measureDbQuery null
        // copy keeps every other field of the stored comment and replaces only body and
        // enrichment.
        database().activityCommentsDao().update(comment.copy(body = body, enrichment = enrichment))
        // Returning Unit, not null, tells the caller the comment was found and rewritten.
        Unit
    }

    suspend fun deleteComment(scope: ServiceContext, activityCommentId: String): Unit = measureDbQuery("CommunicationLocalDataSource_deleteComment", scope) {
        // The delete is by comment id only; scope serves only as the trace context.
        database().activityCommentsDao().deleteComment(activityCommentId)
    }

    suspend fun insertConversationParticipantStatuses(accountId: ServiceContext, statuses: List<ConversationParticipantStatusEntity>): Unit =
        measureDbQuery("CommunicationLocalDataSource_insertConversationParticipantStatuses", accountId) {
            // The statuses list goes to the DAO in one call. updateStatuses also ends here after
            // converting with toEntity.
            database().conversationDao().insertConversationParticipantStatuses(statuses)
        }

    /** The stored participant statuses (other participants') whose status is one of [statusesToLookFor]. */
    suspend fun getConversationParticipantStatuses(accountId: ServiceContext, statusesToLookFor: List<StatusBase>): List<ConversationParticipantStatus> =
        measureDbQuery("CommunicationLocalDataSource_getConversationParticipantStatuses", accountId) {
            // Each StatusBase is reduced to its value for the query. The rows that come back are
            // converted with toConversationParticipantStatus.
            database().conversationDao().getConversationParticipantStatuses(statusesToLookFor.map { it.value })
                .map { it.toConversationParticipantStatus() }
        }

    /** Stores [statuses], each replacing its participant's row in its conversation. */
    suspend fun updateStatuses(context: ServiceContext, statuses: List<ConversationParticipantStatus>): Unit =
        insertConversationParticipantStatuses(context, statuses.map { it.toEntity() })

    override fun observeConversation(context: ServiceContext, conversationId: String): Flow<ConversationEntity?> = flow {
        // This flow is neither traced nor filtered, so a missing conversation shows up as null.
        emitAll(database().conversationDao().observeConversation(conversationId))
    }

    /**
     * The stored conversation of the phone number whose participants are exactly [participants], in
     * any order; null when none is stored. A conversation keeps its participants comma-separated.
     */
    suspend fun findPhoneConversation(context: ServiceContext, phoneNumberId: String, participants: List<String>): ConversationEntity? =
        measureDbQuery("CommunicationLocalDataSource_findPhoneConversation", context) {
            // The DAO returns the number's candidate conversations, and the participant match
            // happens in Kotlin through withParticipants.
            database().conversationDao().getConversationsWithParticipants(phoneNumberId).withParticipants(participants)
        }

    /** The same for the team conversations of the direct number [directNumberId]. */
    suspend fun findDirectConversation(context: ServiceContext, directNumberId: String, participants: List<String>): ConversationEntity? =
        measureDbQuery("CommunicationLocalDataSource_findDirectConversation", context) {
            // The direct number's candidates go through the same set comparison as the
            // phone-number case.
            database().conversationDao().getDirectConversationsWithParticipants(directNumberId).withParticipants(participants)
        }

    private fun List<ConversationEntity>.withParticipants(participants: List<String>): ConversationEntity? {
        val wanted = participants.toSet()
        // phoneNumber is split on commas, each part is trimmed, and the parts are compared as a
        // set. "+1, +2" matches listOf("+2", "+1"), and duplicates collapse. A null phoneNumber
        // never matches. An empty participants list matches nothing, because "" splits into {""}.
        // When several conversations match, the first in DAO order wins.
        return firstOrNull { conversation -> conversation.phoneNumber?.split(",")?.map { it.trim() }?.toSet() == wanted }
    }

    override fun observeActivities(context: ServiceContext, conversationId: String, limit: Int, offset: Int): Flow<List<ActivityEntity>> = Performance.trackFlow(
        dbQueryContext("CommunicationLocalDataSource_observeActivities", context),
    ) {
        // Activities are paged by limit and offset and traced as
        // "CommunicationLocalDataSource_observeActivities".
        flow { emitAll(database().activityDao().observeActivities(conversationId, limit, offset)) }
    }.filterNotNull()

    override fun observeActivityReactions(context: ServiceContext, activityId: String): Flow<List<ReactionEntity>> = Performance.trackFlow(
        dbQueryContext("CommunicationLocalDataSource_observeActivityReactions", context),
    ) {
        // Reactions of one activity; the DAO flow is deferred until collection and nulls are
        // dropped.
        flow { emitAll(database().reactionsDao().observeActivityReactions(activityId)) }
    }.filterNotNull()

    /** The stored ISO-8601 text parsed back into an Instant; null while none is stored. */
    override fun observeReviewShownDate(context: ServiceContext): Flow<Instant?> =
        dataStore.data.map { preferences -> preferences[reviewShownKey]?.let { Instant.parse(it) } }

    override suspend fun setReviewShownDate(context: ServiceContext, date: Instant): Unit = measureDbQuery("CommunicationLocalDataSource_setReviewShownDate", context) {
        // Instant.toString() writes ISO-8601 text, which observeReviewShownDate reads back with
        // Instant.parse. edit runs as one atomic read-modify-write in DataStore.
        dataStore.edit { preferences ->
            preferences[reviewShownKey] = date.toString()
        }
    }

    suspend fun optOutOfShowingScheduleMessageTimezoneCallout(context: ServiceContext): Unit = measureDbQuery("CommunicationLocalDataSource_optOutOfShowingScheduleMessageTimezoneCallout", context) {
        // Only true is ever written here, and no method in this class writes false.
        dataStore.edit { preferences ->
            preferences[scheduleTimezoneCalloutOptOutKey] = true
        }
    }

    /** Whether the user opted out of the schedule screen's time zone callout; false until then. */
    fun observeIfUserOptedOutOfShowingScheduleMessageTimezoneCallout(context: ServiceContext): Flow<Boolean> =
        dataStore.data.map { preferences -> preferences[scheduleTimezoneCalloutOptOutKey] ?: false }

    suspend fun deleteActivityLocalAttachmentsByActivityId(context: ServiceContext, activityId: String): Unit = measureDbQuery("CommunicationLocalDataSource_deleteActivityLocalAttachmentsByActivityId", context) {
        // Removes the local attachment rows of one activity; activityId is the only filter.
        database().attachmentDao().deleteActivityLocalAttachmentsByActivityId(activityId)
    }

    suspend fun updateConversationIsLocalDraft(
        context: ServiceContext,
        conversationId: String,
    ): Unit = measureDbQuery("CommunicationLocalDataSource_updateConversationIsLocalDraft", context) {
        // setIsLocalDraftFalse is given only the id, so this method can only clear the flag, never
        // set it.
        database().conversationDao().setIsLocalDraftFalse(id = conversationId)
    }

    suspend fun incrementCallCount(context: ServiceContext): Unit = measureDbQuery("CommunicationLocalDataSource_incrementCallCount", context) {
        // A missing key counts as 0, so the first call stores 1.
        dataStore.edit { preferences ->
            val currentCount = preferences[callCountKey] ?: 0
            // edit serializes updates, so concurrent calls each add one. Int arithmetic wraps, so
            // after Int.MAX_VALUE the stored count becomes Int.MIN_VALUE.
            preferences[callCountKey] = currentCount + 1
        }
    }

    companion object {
        /**
         * The key names are the stored identifiers. Renaming one leaves the previously stored
         * value unreachable.
         */
        val reviewShownKey = stringPreferencesKey("review_shown")
        /**
         * A Boolean key, read as false while absent by
         * observeIfUserOptedOutOfShowingScheduleMessageTimezoneCallout.
         */
        val scheduleTimezoneCalloutOptOutKey = booleanPreferencesKey("user_opted_out_of_showing_schedule_message_timezone_callout")
        // Define the preference key
        val callCountKey = intPreferencesKey("call_count")
    }
}

/**
 * The conversation row for what the server returned; an activity counts as unread when the server
 * gives it a count other than 0, and a missing map stores none.
 */
internal fun ConversationApiEntity.asEntity(): ConversationEntity = ConversationEntity(
    id = id,
    lastActivityId = lastActivityId,
    lastActivityAt = lastActivityAt,
    deletedAt = deletedAt,
    createdAt = createdAt,
    updatedAt = updatedAt,
    snoozedUntil = snoozedUntil,
    mutedUntil = mutedUntil,
    unreadActivities = unreadActivities.orEmpty().mapValues { (_, count) -> count != 0 },
    unreadCount = unreadCount,
    userId = userId,
    phoneNumberId = phoneNumberId,
    directNumberId = directNumberId,
    sid = sid,
    phoneNumber = phoneNumber,
    name = name,
    isLocalDraft = isLocalDraft,
    isLikelySpam = isLikelySpam,
)
