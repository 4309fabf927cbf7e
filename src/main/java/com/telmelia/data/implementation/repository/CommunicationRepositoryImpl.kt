/*
 * Serves conversations, threads, comments, reactions, snippets, call labels, scheduled messages
 * and activities to the app. Most changes follow one shape: ask remoteDataSource, return a Failure
 * as it came, and on success write the server's answer (or the change itself) to local storage and
 * return SuccessResult(Unit). Some calls are remote only (postReaction, postComment,
 * deleteReactionRemotely), and some are local only (saveReaction, updateActivity,
 * saveThreadComment, sendMessage). Every observe method reads local storage, mapping rows only
 * where the app's type differs. Paged fetches store a page before returning its cursor, and call
 * labels page through DataOperations.fetchAndPersistAllPages, which takes RequestResult, so
 * UseCaseResult is converted there and back.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.data.MediaItem
import com.telmelia.data.implementation.DataOperations
import com.telmelia.models.communication.Reaction
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import kotlin.time.Clock
import kotlin.time.Instant
import com.telmelia.network.api.model.response.communication.CallActivitiesPageResponse
import com.telmelia.network.api.model.response.communication.ConversationResponse
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.FilteredConversationsRequest
import unnamed.ActivityCommentAttachmentEntity
import unnamed.ActivityCommentMediaEntity
import unnamed.LocalAttachment
import unnamed.ActivityEntity
import unnamed.ActivityId
import unnamed.CommentId
import unnamed.ActivityComment
import unnamed.ActivityCommentWithRelations
import com.telmelia.models.enrichment.Enrichment
import com.telmelia.common.ActivityCommentStatus
import unnamed.ActivityPageResult
import unnamed.CallFilters
import unnamed.CallLabelApiEntity
import unnamed.CallLabelResponse
import unnamed.CallLabelsSyncKey
import unnamed.ConversationPage
import unnamed.ConversationPageCursor
import unnamed.toConversationApiEntity
import unnamed.PhoneNumberValue
import unnamed.DeletedCallLabels
import unnamed.InstantFormatter
import unnamed.ReactionEntity
import unnamed.CallLabelEntity
import unnamed.SnippetEntity
import unnamed.SnippetFilter
import unnamed.RequestResult
import unnamed.StandardPaginatedResponse
import unnamed.Success
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.CommunicationRepository
import unnamed.ConversationAgentStatusResponse
import unnamed.ConversationApiEntity
import unnamed.ConversationEntity
import unnamed.MediaItem2
import unnamed.toActivityEntity
import unnamed.toCallStatusEntity
import unnamed.toConversationActivities
import unnamed.toReactionEntities
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.Snippet
import unnamed.SuccessResult
import unnamed.UseCaseResult
import com.telmelia.network.api.model.response.communication.ActivityResponse
import com.telmelia.network.api.model.response.communication.ScheduledMessageResponse
import unnamed.ConversationId
import unnamed.CustomCondition
import unnamed.DirectNumberId
import unnamed.PhoneNumberId
import unnamed.ScheduledMessage
import unnamed.PostScheduledMessageResponse
import unnamed.StatusBase
import com.telmelia.common.MongoObjectId
import unnamed.ScheduledMessageEntity
import unnamed.ScheduledMessageId
import unnamed.ScheduledMessageMediaEntity
import unnamed.ScheduledMessageRecipient
import unnamed.ScheduledMessagesPage
import unnamed.UserId

/**
 * Every change goes to [remoteDataSource] first; only what the server answers is written to local
 * storage ([localDataSource], and [communicationLocalDataSource] for whole conversations), so a
 * failed request leaves local storage as it was. The call label syncs keep their page token and
 * sync time in [syncLocalDataSource]. Observers that refresh from the server do it in
 * [coroutineScope].
 */
class CommunicationRepositoryImpl(
    val remoteDataSource: CommunicationRemoteDataSourceImpl,
    @JvmField
    val localDataSource: CommunicationLocalDataSource,
    val communicationLocalDataSource: CommunicationLocalDataSourceImpl,
    val syncLocalDataSource: SyncLocalDataSourceImpl,
    val clock: Clock,
    val coroutineScope: CoroutineScope,
) : CommunicationRepository {

    /**
     * The conversation the server answers with is written over the stored one through
     * updateConversations, which takes an array, so it is wrapped with arrayOf.
     */
    override suspend fun markRead(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = remoteDataSource.markConversationAsRead(context, conversationId) as UseCaseResult<ConversationApiEntity>) {
            is Failure -> result
            is SuccessResult -> {
                communicationLocalDataSource.updateConversations(context = context, conversations = arrayOf(result.value))
                SuccessResult(Unit)
            }
        }

    /**
     * The server's conversation is handed to MarkConversationAsUnreadLambda, bound to this
     * repository and context. Nothing is written on failure.
     */
    override suspend fun markUnread(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = remoteDataSource.markConversationAsUnread(context, conversationId) as UseCaseResult<ConversationApiEntity>) {
            is Failure -> result
            is SuccessResult -> {
                MarkConversationAsUnreadLambda(this, context)(result.value)
                SuccessResult(Unit)
            }
        }

    /**
     * Both the server request and the local write go through helpers bound to this repository. The
     * write runs only when the lookup succeeds, using its value.
     */
    override suspend fun resolveConversation(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = ResolveConversationLookup(this, context, conversationId)()) {
            is Failure -> result
            is SuccessResult -> {
                ResolveConversationStore(this, context)(result.value)
                SuccessResult(Unit)
            }
        }

    /**
     * Unlike markRead, this writes the server's conversation through localDataSource rather than
     * communicationLocalDataSource.
     */
    override suspend fun unresolveConversation(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = remoteDataSource.unresolveConversation(context, conversationId) as UseCaseResult<ConversationApiEntity>) {
            is Failure -> result
            is SuccessResult -> {
                localDataSource.updateConversation(context, result.value)
                SuccessResult(Unit)
            }
        }

    /**
     * The stored conversation is removed only after the server confirms; on failure it stays in
     * local storage.
     */
    override suspend fun deleteRemoteConversation(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = remoteDataSource.deleteConversation(context, conversationId)) {
            is Failure -> result
            is SuccessResult -> {
                localDataSource.deleteConversation(context, conversationId)
                SuccessResult(Unit)
            }
        }

    /**
     * Local only: the rows are upserted and nothing is sent to the server.
     */
    override suspend fun upsertConversations(context: ServiceContext, conversations: List<ConversationEntity>) =
        communicationLocalDataSource.upsertConversations(context, conversations)

    /**
     * The request's success value is not used; only whether it failed decides whether the local
     * stamp runs.
     */
    override suspend fun resolveThread(context: ServiceContext, threadId: String): UseCaseResult<Unit> =
        when (val result = ResolveThreadRequest(this, context, threadId)()) {
            is Failure -> result
            is SuccessResult -> {
                // The server answers without the thread, so the stored activity is stamped with
                // its resolution time here.
                ResolveThreadStore(this, context, threadId)()
                SuccessResult(Unit)
            }
        }

    /**
     * The id passed in is named conversationId and is given to both the request and the local
     * update. The server's success value is not used.
     */
    override suspend fun unresolveThread(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = UnresolveThreadRequest(remoteDataSource, context, conversationId)() as UseCaseResult<*>) {
            is Failure -> result
            is SuccessResult -> {
                UnresolveThreadUpdate(localDataSource, context, conversationId)()
                SuccessResult(Unit)
            }
        }

    /**
     * The server's answer is cast to ConversationAgentStatusResponse and stored through the same
     * action as fetchAgentStatus, so a change and a fetch store the status the same way.
     */
    override suspend fun updateConversationAgentStatus(
        context: ServiceContext,
        conversationId: String,
        agentEnabled: Boolean,
    ): UseCaseResult<Unit> =
        when (val result = UpdateConversationAgentStatusRequest(remoteDataSource, context, conversationId, agentEnabled)() as UseCaseResult<*>) {
            is Failure -> result
            is SuccessResult -> {
                UpdateConversationAgentStatusAction(localDataSource, context, conversationId)(result.value as ConversationAgentStatusResponse)
                SuccessResult(Unit)
            }
        }

    /**
     * Nothing is stored locally. The timestamp sent is the clock's current instant in its ISO-8601
     * text form, and the remote result is returned as it came.
     */
    override suspend fun updateConversationParticipantStatus(context: ServiceContext, conversationId: String, status: StatusBase): UseCaseResult<Unit> =
        remoteDataSource.postConversationParticipantStatus(context, conversationId, status.value, clock.now().toString())

    override suspend fun fetchAgentStatus(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = remoteDataSource.getConversationAgentStatus(context, conversationId)) {
            is Failure -> result
            is SuccessResult -> {
                UpdateConversationAgentStatusAction(localDataSource, context, conversationId)(result.value)
                SuccessResult(Unit)
            }
        }

    /**
     * The local rename runs only after the remote rename succeeds, and it uses the same name the
     * caller passed, not a value from the answer.
     */
    override suspend fun renameConversation(context: ServiceContext, conversationId: String, name: String): UseCaseResult<Unit> =
        when (val result = renameConversationBlock(context, conversationId, name) as UseCaseResult<*>) {
            is Failure -> result
            is SuccessResult -> {
                renameConversationUnitBlock(context, conversationId, name)
                SuccessResult(Unit)
            }
        }

    /**
     * The local delete runs only after the server call succeeds; it is given Unit, not the
     * server's answer.
     */
    override suspend fun deleteScheduledMessage(context: ServiceContext, id: String): UseCaseResult<Unit> =
        when (val result = DeleteScheduledMessageRequest(this, context, id)() as UseCaseResult<*>) {
            is Failure -> result
            is SuccessResult -> {
                DeleteScheduledMessageLocal(this, context, id)(Unit)
                SuccessResult(Unit)
            }
        }

    /**
     * The metric runs only on success. A failure is returned without recording it.
     */
    override suspend fun transcribeCallRecording(context: ServiceContext, recordingId: String): UseCaseResult<Unit> =
        when (val result = transcribeCallRecordingTracked(context, recordingId) as UseCaseResult<*>) {
            is Failure -> result
            // Nothing is stored locally here.
            is SuccessResult -> SuccessResult(Unit).also { transcribeCallRecordingMetric(Unit) }
        }

    override suspend fun summarizeCallRecording(context: ServiceContext, recordingId: String): UseCaseResult<Unit> =
        when (val result = summarizeCallRecordingTracked(context, recordingId) as UseCaseResult<*>) {
            is Failure -> result
            // Nothing is stored locally here.
            is SuccessResult -> SuccessResult(Unit).also { summarizeCallRecordingMetric(Unit) }
        }

    /**
     * Any result that is not a Failure counts as success, and the whole result is passed to the
     * local delete.
     */
    override suspend fun deleteSnippet(context: ServiceContext, snippetId: String): UseCaseResult<Unit> =
        when (val result = DeleteSnippetRequest(this, context, snippetId)()) {
            is Failure -> result
            else -> {
                DeleteSnippetLocal(this, context, snippetId)(result)
                SuccessResult(Unit)
            }
        }

    /**
     * What is stored is the server's answer, but what is returned is the caller's snippet. If the
     * server changes any field, the stored and returned snippets differ.
     */
    override suspend fun saveSnippet(context: ServiceContext, snippet: Snippet): UseCaseResult<Snippet> =
        when (val result = SaveSnippetRequest(this, context, snippet)()) {
            is Failure -> result
            is SuccessResult -> {
                SaveSnippetStore(this, context)(result.value)
                SuccessResult(snippet)
            }
        }

    /** Removes the activity from local storage; nothing is sent to the server. */
    override suspend fun deleteActivityById(context: ServiceContext, activityId: ActivityId) {
        localDataSource.deleteActivityById(context, activityId.value)
    }

    /**
     * Read from local storage only, so the position is among the stored activities.
     */
    override suspend fun getActivityPosition(context: ServiceContext, activityId: String): Int =
        localDataSource.getActivityPosition(context, activityId)

    /**
     * The label is removed locally only after the server confirms; on failure both copies stay.
     */
    override suspend fun deleteActivityCallLabel(context: ServiceContext, activityId: String, labelId: String): UseCaseResult<Unit> =
        when (val result = remoteDataSource.deleteActivityCallLabel(context, activityId, labelId)) {
            is Failure -> result
            is SuccessResult -> {
                localDataSource.deleteActivityCallLabel(context, activityId, labelId)
                SuccessResult(Unit)
            }
        }

    override suspend fun deleteCallRecording(context: ServiceContext, callId: String, recordingIds: List<String>): UseCaseResult<Unit> =
        when (val result = remoteDataSource.deleteCallRecording(context, callId, recordingIds)) {
            is Failure -> result
            // Nothing is stored locally here; the call activity's socket update brings the change.
            is SuccessResult -> SuccessResult(Unit)
        }

    /**
     * Asks the server for the participants of [phoneNumbers] in one POST. Storing the participants
     * (FetchParticipantsByPhoneNumbers3: contacts and suggestions) waits on the contact storage
     * it names, so every call asks the server, [forceRemoteFetching] or not.
     */
    override suspend fun fetchParticipantsByPhoneNumbers(
        context: ServiceContext,
        phoneNumbers: List<String>,
        forceRemoteFetching: Boolean,
    ): UseCaseResult<Unit> =
        when (val result = CommunicationRepositoryImplFetchParticipantsByPhoneNumbers2(this, context, phoneNumbers)() as UseCaseResult<*>) {
            is Failure -> result
            is SuccessResult -> SuccessResult(Unit)
        }

    /**
     * The sync key is built from phoneNumberId, so each phone number keeps its own sync state.
     * Each page's labels are mapped field by field to CallLabelApiEntity and upserted, so a label
     * that comes again replaces its row. The page result is converted to RequestResult for
     * DataOperations, and the final result back to UseCaseResult.
     */
    override suspend fun fetchCallLabels(context: ServiceContext, phoneNumberId: String): UseCaseResult<Unit> =
        DataOperations.fetchAndPersistAllPages(
            { syncData -> fetchCallLabelsPage(syncData, context, phoneNumberId).toRequestResult() },
            { labels: List<CallLabelResponse> ->
                localDataSource.upsertCallLabels(
                    context,
                    labels.map { CallLabelApiEntity(it.id, it.name, it.description, it.emoji, it.phoneNumberId, it.archivedAt, it.updatedAt) },
                )
            },
            syncLocalDataSource,
            CallLabelsSyncKey(phoneNumberId),
            "fetchCallLabels",
            context,
            clock,
        ).toUseCaseResult()

    override suspend fun fetchDeletedCallLabels(context: ServiceContext, phoneNumberId: String): UseCaseResult<Unit> =
        DataOperations.fetchAndPersistAllPages(
            { syncData ->
                @Suppress("UNCHECKED_CAST")
                (CommunicationRepositoryImplFetchDeletedCallLabels2(this, context, phoneNumberId)(syncData)
                    as UseCaseResult<StandardPaginatedResponse<CallLabelResponse>>).toRequestResult()
            },
            { labels: List<CallLabelResponse> -> CommunicationRepositoryImplFetchDeletedCallLabels3(this, context)(labels) },
            syncLocalDataSource,
            DeletedCallLabels(phoneNumberId),
            "fetchDeletedCallLabels",
            context,
            clock,
        ).toUseCaseResult()

    /**
     * Local only: the reaction is copied field by field into a row, and postReaction is what sends
     * one to the server.
     */
    override suspend fun saveReaction(context: ServiceContext, reaction: Reaction) {
        localDataSource.insertReaction(
            context,
            ReactionEntity(reaction.id, reaction.activityId, reaction.userId, reaction.commentId, reaction.createdAt, reaction.updatedAt, reaction.body),
        )
    }

    /**
     * Local only; deleteReactionRemotely is the server-side counterpart.
     */
    override suspend fun deleteReaction(context: ServiceContext, reactionId: String) {
        localDataSource.deleteReaction(context, reactionId)
    }

    /**
     * Remote only. The reaction id comes from the caller, so a local row saved under the same id
     * matches the server's.
     */
    override suspend fun postReaction(
        context: ServiceContext,
        reactionId: String,
        activityId: String,
        commentId: String?,
        emoji: String,
    ): UseCaseResult<Unit> = remoteDataSource.postReaction(context, reactionId, activityId, commentId, emoji)

    /**
     * The status is stored as its lowercase enum name; for example, PENDING becomes "pending".
     */
    override suspend fun updateCommentStatus(context: ServiceContext, commentId: CommentId, status: ActivityCommentStatus) =
        communicationLocalDataSource.updateCommentStatus(context, commentId.value, status.name.lowercase())

    /** Rewrites the stored comment's body and enrichment (an edited thread comment, UpdateThreadCommentUseCase). */
    suspend fun updateComment(context: ServiceContext, commentId: String, body: String, enrichment: Enrichment?): Unit? =
        communicationLocalDataSource.updateComment(context, commentId, body, enrichment)

    /**
     * Stores a comment written on this device on the activity [activityId] as pending, dated now
     * (kept as its local creation time so it sorts there until the server has it), with the
     * composer's [attachments] (local files, as the upload takes them) as its attachment rows, and
     * gives it back with them and no media or reactions.
     */
    suspend fun saveThreadComment(
        context: ServiceContext,
        activityId: String,
        userId: String,
        body: String,
        mentions: Enrichment?,
        attachments: List<Any>,
    ): ActivityCommentWithRelations {
        // One timestamp is used as createdAt, updatedAt and the local metadata time, so all three
        // match.
        val now = clock.now().toString()
        // The id is made on the device as a new MongoObjectId. postComment then takes a CommentId,
        // so the same id can be sent to the server.
        val comment = ActivityComment(MongoObjectId().toString(), activityId, userId, ActivityCommentStatus.PENDING.name.lowercase(), now, now, body, mentions)
        communicationLocalDataSource.insertComment(context, comment)
        // The metadata row is written after the comment, with the comment's id and the same time.
        communicationLocalDataSource.insertCommentLocalMetadata(context, comment.id, now)
        // As the stored comments keep theirs: no name or url until uploaded.
        val rows = attachments.map { it as LocalAttachment }
            .map { ActivityCommentAttachmentEntity(it.id, comment.id, "", it.type, null, it.uri, it.duration, it.size, it.file?.toString()) }
        // Every item must be a LocalAttachment for the cast above to pass. With no attachments, no
        // rows are written, and the comment is still returned with an empty attachment list.
        if (rows.isNotEmpty()) communicationLocalDataSource.insertCommentAttachments(context, rows)
        // The comment comes back with empty media and reaction lists, because a comment made here
        // has none yet.
        return ActivityCommentWithRelations(comment, emptyList(), rows, emptyList())
    }

    /**
     * Remote only: nothing is written locally, and the comment's stored status is not changed
     * here.
     */
    override suspend fun postComment(
        context: ServiceContext,
        commentId: CommentId,
        activityId: ActivityId,
        body: String,
        attachments: List<String>,
    ): UseCaseResult<Unit> = remoteDataSource.postComment(context, commentId.value, activityId.value, body, attachments)

    /**
     * These comment observers read local storage by the id's raw value; the context is not passed
     * on.
     */
    override fun observeComment(context: ServiceContext, commentId: CommentId): Flow<ActivityComment?> =
        communicationLocalDataSource.observeComment(commentId.value)

    override fun observeComments(context: ServiceContext, activityId: ActivityId): Flow<List<ActivityComment>> =
        communicationLocalDataSource.observeComments(activityId.value)

    override fun observeCommentMedia(context: ServiceContext, activityId: ActivityId): Flow<List<ActivityCommentMediaEntity>> =
        communicationLocalDataSource.observeCommentMedia(activityId.value)

    /**
     * The remote result is returned either way. The stored comment is deleted only when that
     * result is a SuccessResult.
     */
    override suspend fun deleteComment(context: ServiceContext, commentId: CommentId): UseCaseResult<Unit> =
        remoteDataSource.deleteComment(context, commentId.value).also {
            if (it is SuccessResult) communicationLocalDataSource.deleteComment(context, commentId.value)
        }

    /**
     * Remote only; the stored reaction is not touched.
     */
    override suspend fun deleteReactionRemotely(context: ServiceContext, reactionId: String): UseCaseResult<Unit> =
        remoteDataSource.deleteReaction(context, reactionId)

    /**
     * The two conversation page fetches differ only in the key string passed with the id
     * ("phoneNumberId" here, "directNumberId" below). Both store the page through
     * storeConversationPage.
     */
    override suspend fun fetchConversationPage(
        serviceContext: ServiceContext,
        conversationId: String,
        limit: Int,
        cursor: String?,
        lastUpdatedAt: Instant?,
        isFirstConversationEverSynced: Boolean,
    ): UseCaseResult<ConversationPage> = storeConversationPage(
        serviceContext,
        remoteDataSource.getConversations(serviceContext, "phoneNumberId", conversationId, cursor, lastUpdatedAt, limit, isFirstConversationEverSynced),
    )

    override suspend fun fetchTeamConversationPage(
        serviceContext: ServiceContext,
        teamConversationId: String,
        limit: Int,
        cursor: String?,
        lastUpdatedAt: Instant?,
        isFirstConversationEverSynced: Boolean,
    ): UseCaseResult<ConversationPage> = storeConversationPage(
        serviceContext,
        remoteDataSource.getConversations(serviceContext, "directNumberId", teamConversationId, cursor, lastUpdatedAt, limit, isFirstConversationEverSynced),
    )

    /**
     * Nothing is stored. The page's messages are mapped to the app's ScheduledMessage and returned
     * with the server's next page token, which is null when it sends none.
     */
    override suspend fun fetchScheduledMessages(
        context: ServiceContext,
        phoneNumberId: String,
        pageToken: String?,
    ): UseCaseResult<ScheduledMessagesPage> =
        when (val result = remoteDataSource.getScheduledMessages(context, phoneNumberId, pageToken)) {
            is Failure -> result
            is SuccessResult -> SuccessResult(
                ScheduledMessagesPage(
                    ArrayList(result.value.data.map { it.toScheduledMessage() }),
                    result.value.nextPageToken,
                )
            )
        }

    /**
     * The messages' media rows are keyed by their URL (a scheduled message keeps only its media
     * URLs), their recipients by number and message.
     */
    override suspend fun scheduleMessage(
        context: ServiceContext,
        id: String?,
        conversationId: String,
        phoneNumberId: String,
        to: String,
        body: String,
        mediaUrls: List<String>,
        sendAt: Instant,
        terminalCondition: String,
    ): UseCaseResult<Unit> {
        // The message it will send takes a new client-side id, as a typed message does.
        return postScheduledMessage(
            context, id, MongoObjectId().toString(), conversationId, phoneNumberId, to, body, mediaUrls, sendAt, terminalCondition,
        )
    }

    /**
     * Gives the stored rows as they are, unlike observeScheduledMessage, which maps its row.
     */
    override fun observeScheduledMessages(context: ServiceContext, conversationId: String): Flow<List<ScheduledMessageEntity>> =
        localDataSource.observeScheduledMessages(context, conversationId)

    /**
     * The stored triple is destructured into the message, its recipient rows and its media rows.
     * Only the phone numbers and URLs are kept, and no row gives null.
     */
    override fun observeScheduledMessage(context: ServiceContext, id: String): Flow<ScheduledMessage?> =
        localDataSource.observeScheduledMessage(context, id).map { stored ->
            stored?.let { (message, to, media) -> message.toScheduledMessage(to.map { it.phoneNumber }, media.map { it.url }) }
        }

    /**
     * Unlike scheduleMessage, the activity id comes from the caller rather than a new
     * MongoObjectId.
     */
    override suspend fun sendScheduledMessage(
        context: ServiceContext,
        id: String,
        activityId: String,
        conversationId: String,
        phoneNumberId: String,
        to: String,
        body: String,
        mediaUrls: List<String>,
        sendAt: Instant,
        terminalCondition: String,
    ): UseCaseResult<Unit> =
        postScheduledMessage(context, id, activityId, conversationId, phoneNumberId, to, body, mediaUrls, sendAt, terminalCondition)

    /** Posts the scheduled message and stores the server's answer with its media and recipients. */
    private suspend fun postScheduledMessage(
        context: ServiceContext,
        id: String?,
        activityId: String,
        conversationId: String,
        phoneNumberId: String,
        to: String,
        body: String,
        mediaUrls: List<String>,
        sendAt: Instant,
        terminalCondition: String,
    ): UseCaseResult<Unit> {
        // The media URLs are copied into an ArrayList for the remote call.
        val posted = remoteDataSource.postScheduledMessage(
            context, id, activityId, conversationId, phoneNumberId, to, body, ArrayList(mediaUrls), sendAt, terminalCondition,
        ) as UseCaseResult<PostScheduledMessageResponse>
        // On failure nothing is stored, and the failure is returned as it came.
        return when (val result = posted) {
            is Failure -> result
            is SuccessResult -> {
                // The stored message is built from the server's answer, not from the arguments, so
                // its id and any fields the server set are the ones kept.
                val message = result.value.message.toScheduledMessage()
                // The message row, its media rows and its recipient rows go to local storage in
                // one insert call.
                localDataSource.insertScheduledMessages(
                    context,
                    listOf(message.toScheduledMessageEntity()),
                    message.media.map { url -> ScheduledMessageMediaEntity(url, message.id.value, null, null, url) },
                    message.to.map { ScheduledMessageRecipient(it, message.id.value) },
                )
                SuccessResult(Unit)
            }
        }
    }

    override suspend fun saveScheduledMessages(
        context: ServiceContext,
        phoneNumberId: String,
        messages: List<ScheduledMessage>,
    ): UseCaseResult<Unit> {
        // The stored messages for phoneNumberId are replaced with these. No server call is made,
        // so the result is always a success. For example, two messages with one and two media URLs
        // give three media rows.
        localDataSource.replaceScheduledMessages(
            context,
            phoneNumberId,
            messages.map { it.toScheduledMessageEntity() },
            messages.flatMap { message -> message.media.map { url -> ScheduledMessageMediaEntity(url, message.id.value, null, null, url) } },
            messages.flatMap { message -> message.to.map { ScheduledMessageRecipient(it, message.id.value) } },
        )
        return SuccessResult(Unit)
    }

    /**
     * Each activity is stored as its own row (upserted over a stored one); its comments,
     * reactions, call status, summary and transcript are not written here.
     */
    override suspend fun fetchActivitiesBulk(context: ServiceContext, activityIds: List<String>): UseCaseResult<Unit> =
        when (val result = remoteDataSource.getActivitiesBulk(context, activityIds)) {
            is Failure -> result
            is SuccessResult -> {
                // Each activity is written by its own call, so if one throws, the earlier ones
                // stay stored.
                result.value.forEach { localDataSource.updateActivity(context, it.toActivityEntity()) }
                SuccessResult(Unit)
            }
        }

    override suspend fun fetchCallActivities(
        serviceContext: ServiceContext,
        phoneNumberId: String,
        filters: CallFilters,
        fromActivityId: String?,
        count: Int,
    ): UseCaseResult<CallActivitiesPageResponse> {
        // The page is stored only on a SuccessResult. The result is returned unchanged either way,
        // so a failure stores nothing.
        val result = fetchCallActivitiesPageRequest(phoneNumberId, filters, fromActivityId, count, serviceContext)
        if (result is SuccessResult) persistCallActivities(result.value, serviceContext)
        return result
    }

    /**
     * Stores the page's conversations and removes those the server marks deleted. The page was
     * read as the last ones before a cursor, so the next (older) page starts before its first
     * conversation, and there is one while the server reports a previous page.
     */
    private suspend fun storeConversationPage(
        context: ServiceContext,
        result: UseCaseResult<PaginatedResponse<ConversationResponse>>,
    ): UseCaseResult<ConversationPage> =
        when (result) {
            is Failure -> result
            is SuccessResult -> {
                // For example, a page of three conversations with one deletedAt set gives two
                // inserted rows and one deleted. The returned page holds only the two kept
                // conversations.
                val (deleted, kept) = result.value.result.partition { it.deletedAt != null }
                val conversations = kept.map { it.toConversationApiEntity() }
                localDataSource.insertConversations(context, conversations)
                deleted.forEach { localDataSource.deleteConversation(context, it.id) }
                // A page without pageInfo gives a null cursor.
                val pageInfo = result.value.pageInfo
                SuccessResult(
                    ConversationPage(
                        conversations,
                        pageInfo?.let { ConversationPageCursor(nextCursor = it.startId, hasMore = it.hasPreviousPage) },
                    )
                )
            }
        }

    override suspend fun fetchConversation(context: ServiceContext, conversationId: String): UseCaseResult<Unit> =
        when (val result = remoteDataSource.getConversation(context, conversationId)) {
            is Failure -> result
            is SuccessResult -> {
                // The single conversation goes through the same list insert as a page.
                localDataSource.insertConversations(context, listOf(result.value.toConversationApiEntity()))
                SuccessResult(Unit)
            }
        }

    override suspend fun fetchConversation(context: ServiceContext, phoneNumberId: String, participants: List<PhoneNumberValue>): UseCaseResult<Unit> =
        when (val result = remoteDataSource.getConversationByParticipants(context, phoneNumberId, participants.map { it.value })) {
            is Failure -> result
            is SuccessResult -> {
                // A null answer (no conversation for those participants) stores nothing and still
                // counts as success.
                result.value?.let { localDataSource.insertConversations(context, listOf(it.toConversationApiEntity())) }
                SuccessResult(Unit)
            }
        }

    /**
     * Local lookups only: participants are matched by their raw values under the phone number or
     * the direct number id.
     */
    override suspend fun findStoredPhoneConversation(context: ServiceContext, phoneNumberId: String, participants: List<PhoneNumberValue>): ConversationEntity? =
        communicationLocalDataSource.findPhoneConversation(context, phoneNumberId, participants.map { it.value })

    override suspend fun findStoredDirectConversation(context: ServiceContext, directNumberId: String, participants: List<PhoneNumberValue>): ConversationEntity? =
        communicationLocalDataSource.findDirectConversation(context, directNumberId, participants.map { it.value })

    /** The server's deep search (DeepConversationsSearchUseCase); nothing is stored. */
    suspend fun deepSearchConversations(context: ServiceContext, request: unnamed.SearchRequest): UseCaseResult<com.telmelia.network.api.model.response.communication.SearchResponse> =
        remoteDataSource.searchConversations(context, request)

    /**
     * With includeDeleted false, a conversation with deletedAt set is emitted as null, the same as
     * one that is not stored.
     */
    override fun observeConversation(context: ServiceContext, conversationId: String, includeDeleted: Boolean): Flow<ConversationEntity?> =
        localDataSource.observeConversation(context, conversationId)
            .map { conversation -> conversation?.takeIf { includeDeleted || it.deletedAt == null } }

    /**
     * The caller's context, which may be null, is wrapped as the parent of a new Flow-operation
     * context named getConversations. Limit and offset come from the request's pagingParams.
     */
    override fun getConversations(request: FilteredConversationsRequest, context: ServiceContext?): Flow<List<ConversationEntity>> =
        localDataSource.observeConversations(
            ServiceContext(ServiceContext.Operation.Flow, "getConversations", context),
            request.phoneNumberId,
            request.pagingParams.limit,
            request.pagingParams.offset,
        )

    /**
     * The page is stored whole (the conversation, the activities with their reactions and call
     * details) before it is given back. It was read as the last activities before a cursor, so
     * the next (older) page starts before its first activity, and there is one while the server
     * reports a previous page.
     */
    override suspend fun fetchActivities(
        serviceContext: ServiceContext,
        conversation: ConversationEntity,
        sinceStartAtFromLatestId: String?,
        date: Instant?,
    ): UseCaseResult<ActivityPageResult> =
        when (
            val result = remoteDataSource.getActivities(
                serviceContext, conversation.id, conversation.phoneNumberId, conversation.directNumberId, sinceStartAtFromLatestId, date,
            )
        ) {
            is Failure -> result
            is SuccessResult -> {
                // The whole page is written in one insertConversation call before it is returned,
                // so observers already see it when the caller gets the result.
                val page = result.value.toConversationActivities()
                localDataSource.insertConversation(serviceContext, page)
                SuccessResult(
                    ActivityPageResult(
                        activities = page.activities,
                        conversation = page.conversation,
                        cursor = page.pageInfo?.let { ConversationPageCursor(nextCursor = it.startId, hasMore = it.hasPreviousPage) },
                    )
                )
            }
        }

    /**
     * The observers below read local storage only and never start a fetch.
     */
    override fun observeActivities(context: ServiceContext, conversationId: String, limit: Int, offset: Int): Flow<List<ActivityEntity>> =
        localDataSource.observeActivities(context, conversationId, limit, offset)

    override fun observeActivityReactions(context: ServiceContext, activityId: String): Flow<List<ReactionEntity>> =
        localDataSource.observeActivityReactions(context, activityId)

    override fun observeActivityCallLabels(context: ServiceContext, activityId: String): Flow<List<CallLabelEntity>> =
        communicationLocalDataSource.observeActivityCallLabels(context, activityId)

    override fun observeActivity(context: ServiceContext, activityId: String): Flow<ActivityEntity?> =
        localDataSource.observeActivity(context, activityId)

    /**
     * Local only; the activity row is written as given.
     */
    override suspend fun updateActivity(context: ServiceContext, activity: ActivityEntity) {
        localDataSource.updateActivity(context, activity)
    }

    override suspend fun postActivity(
        context: ServiceContext,
        activity: ActivityEntity,
        conversationId: String,
        phoneNumberId: String?,
        directNumberId: String?,
        mediaItems: List<MediaItem2>,
    ): UseCaseResult<ConversationApiEntity> =
        when (
            val result = remoteDataSource.postActivity(
                context, activity.id, conversationId, phoneNumberId, directNumberId, activity.to, activity.body, mediaItems,
            )
        ) {
            is Failure -> result
            is SuccessResult -> {
                // The conversation and the activity are stored from the server's answer, not from
                // the arguments.
                val conversation = result.value.conversation.toConversationApiEntity()
                val posted = result.value.activity
                localDataSource.insertConversations(context, listOf(conversation))
                // The posted activity is stored together with its reactions and its call status
                // from the same answer.
                localDataSource.insertActivity(context, posted.toActivityEntity(), posted.toReactionEntities(), posted.toCallStatusEntity())
                // When the server's conversation id differs from the one posted to, the row under
                // the posted id is deleted, so only the server's conversation remains stored.
                if (conversation.id != conversationId) {
                    localDataSource.deleteConversation(context, conversationId)
                }
                SuccessResult(conversation)
            }
        }

    override suspend fun sendMessage(
        context: ServiceContext,
        body: String,
        conversation: ConversationEntity,
        activityId: String,
        memberId: String,
        fromNumber: String,
        mediaItems: List<MediaItem2>,
        onStored: suspend (activityId: String, phoneNumberId: String?, directNumberId: String?) -> Unit,
    ) {
        // Local only: no request is made here. The time is the clock's instant in ISO-8601 form
        // and serves as both createdAt and updatedAt.
        val now = clock.now().toString()
        // Shown at once in the conversation as "pending" until the post answers (SendActivityUseCaseImpl).
        localDataSource.updateActivity(
            context,
            ActivityEntity(
                id = activityId, conversationId = conversation.id, type = "message", status = "pending",
                to = conversation.phoneNumber.orEmpty(), from = fromNumber, direction = "outgoing", createdBy = memberId,
                createdAt = now, updatedAt = now, meta = null, body = body, sentAt = null, enrichment = null,
                completedAt = null, transcript = null, initiatedAt = null, answeredAt = null, answeredBy = null,
                duration = null, summarizationStatus = null, recordingStatus = null, sid = null,
                media = mediaItems.map { MediaItem(url = it.url, type = it.type, name = it.name, duration = it.duration) },
            ),
        )
        // The callback runs after the row is stored, with the conversation's phone number id and
        // direct number id, either of which may be null.
        onStored(activityId, conversation.phoneNumberId, conversation.directNumberId)
    }

    /** Loads every snippet from the server and stores each as the server answered it. */
    suspend fun fetchSnippets(context: ServiceContext): UseCaseResult<Unit> =
        when (val result = remoteDataSource.getSnippets(context)) {
            is Failure -> result
            is SuccessResult -> {
                // Each snippet is inserted by its own call.
                result.value.forEach { localDataSource.insertSnippet(context, it) }
                SuccessResult(Unit)
            }
        }

    /**
     * The stored snippets whose name or text contains [query], in [filter]'s order; each collection
     * starts a refresh from the server in [coroutineScope] without waiting for it.
     */
    fun observeSnippetsFiltered(context: ServiceContext, query: String, filter: SnippetFilter): Flow<List<SnippetEntity>> =
        @Suppress("UNCHECKED_CAST")
        localDataSource.observeSnippets(context, query, filter.key)
            .onStart(ObserveSnippetsFilteredLambda(this, context, null) as suspend FlowCollector<List<SnippetEntity>>.() -> Unit)

    /**
     * A Failure is both a RequestResult and a UseCaseResult, so both converters return it as the
     * same object and only rewrap a success's value.
     */
    private fun <T> UseCaseResult<T>.toRequestResult(): RequestResult<T> =
        when (this) {
            is SuccessResult -> Success(value)
            is Failure -> this
        }

    private fun <T> RequestResult<T>.toUseCaseResult(): UseCaseResult<T> =
        when (this) {
            is Success -> SuccessResult(value)
            is Failure -> this
        }
}

/** The scheduled message as the server sent it; the sender's member is not part of the answer. */
internal fun ScheduledMessageResponse.toScheduledMessage(): ScheduledMessage = ScheduledMessage(
    id = ScheduledMessageId(id),
    conversationId = ConversationId(conversationId),
    createdAt = createdAt,
    updatedAt = updatedAt,
    sendAt = sendAt,
    sendAttempts = sendAttempts,
    terminalCondition = CustomCondition(terminalCondition),
    timeZone = timeZone,
    userId = UserId(userId),
    activityId = ActivityId(body.activityId),
    directNumberId = body.from.directNumberId?.let { DirectNumberId(it) },
    phoneNumberId = body.from.phoneNumberId?.let { PhoneNumberId(it) },
    body = body.message.body,
    media = ArrayList(body.message.media.orEmpty().map { it.url }),
    to = ArrayList(body.to.map { it.phoneNumber }),
    cancelReason = cancelReason,
    cancelledAt = cancelledAt,
    member = null,
)

/**
 * Builds the app's message from a stored row plus its recipients and media. member is always null,
 * because the row has no member.
 */
private fun ScheduledMessageEntity.toScheduledMessage(to: List<String>, media: List<String>): ScheduledMessage = ScheduledMessage(
    id = ScheduledMessageId(id),
    conversationId = ConversationId(conversationId),
    createdAt = createdAt,
    updatedAt = updatedAt,
    sendAt = sendAt,
    sendAttempts = sendAttempts,
    terminalCondition = CustomCondition(terminalCondition),
    timeZone = timeZone,
    userId = UserId(userId),
    activityId = ActivityId(activityId),
    directNumberId = directNumberId?.let { DirectNumberId(it) },
    phoneNumberId = phoneNumberId?.let { PhoneNumberId(it) },
    body = body,
    media = ArrayList(media),
    to = ArrayList(to),
    cancelReason = cancelReason,
    cancelledAt = cancelledAt,
    member = null,
)

/**
 * The inverse for storage: media and recipients are not part of the row, so callers store them as
 * separate rows keyed by id.value.
 */
internal fun ScheduledMessage.toScheduledMessageEntity(): ScheduledMessageEntity = ScheduledMessageEntity(
    id = id.value,
    conversationId = conversationId.id,
    createdAt = createdAt,
    updatedAt = updatedAt,
    sendAt = sendAt,
    sendAttempts = sendAttempts,
    terminalCondition = terminalCondition.name,
    timeZone = timeZone,
    userId = userId.id,
    activityId = activityId.value,
    directNumberId = directNumberId?.value,
    phoneNumberId = phoneNumberId?.value,
    body = body,
    cancelReason = cancelReason,
    cancelledAt = cancelledAt,
)
