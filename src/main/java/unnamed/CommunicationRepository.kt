package unnamed

import com.telmelia.network.api.model.response.communication.CallActivitiesPageResponse
import com.telmelia.models.communication.Reaction
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * Conversations, threads and snippets of the signed-in user. An implementation sends each change
 * to the server first and then writes what the server returned to local storage, so readers of
 * the local store see the change once the request has succeeded.
 */
interface CommunicationRepository : Repository2 {
    /** Marks the conversation read. */
    suspend fun markRead(context: ServiceContext, conversationId: String): UseCaseResult<Unit>

    /** Marks the conversation unread. */
    suspend fun markUnread(context: ServiceContext, conversationId: String): UseCaseResult<Unit>

    /** Resolves (snoozes) the conversation. */
    suspend fun resolveConversation(context: ServiceContext, conversationId: String): UseCaseResult<Unit>

    /** Takes the conversation out of done (the server's unsnooze) and stores it as answered. */
    suspend fun unresolveConversation(context: ServiceContext, conversationId: String): UseCaseResult<Unit>

    /** Deletes the conversation on the server (DELETE conversation/{id}); once it is gone there, also the stored one. */
    suspend fun deleteRemoteConversation(context: ServiceContext, conversationId: String): UseCaseResult<Unit>

    /** Stores the conversations as given, replacing the rows with their ids. */
    suspend fun upsertConversations(context: ServiceContext, conversations: List<ConversationEntity>)

    /** Resolves the thread started by the activity [threadId]. */
    suspend fun resolveThread(context: ServiceContext, threadId: String): UseCaseResult<Unit>

    /** Reopens the thread resolved by [resolveThread]. */
    suspend fun unresolveThread(context: ServiceContext, conversationId: String): UseCaseResult<Unit>

    /** Turns the AI agent of the conversation on or off. */
    suspend fun updateConversationAgentStatus(context: ServiceContext, conversationId: String, agentEnabled: Boolean): UseCaseResult<Unit>

    /** Tells the server the user's [status] (active, typing, away, exited) in the conversation [conversationId], as of now. */
    suspend fun updateConversationParticipantStatus(context: ServiceContext, conversationId: String, status: StatusBase): UseCaseResult<Unit>

    /** Loads whether the AI agent answers in the conversation [conversationId] and stores it. */
    suspend fun fetchAgentStatus(context: ServiceContext, conversationId: String): UseCaseResult<Unit>

    /** Gives the conversation a custom name; an empty [name] clears it. */
    suspend fun renameConversation(context: ServiceContext, conversationId: String, name: String): UseCaseResult<Unit>

    /** Cancels the scheduled message [id] before it is sent. */
    suspend fun deleteScheduledMessage(context: ServiceContext, id: String): UseCaseResult<Unit>

    /** Asks the server to transcribe the call recording [recordingId]. */
    suspend fun transcribeCallRecording(context: ServiceContext, recordingId: String): UseCaseResult<Unit>

    /** Asks the server to summarize the call recording [recordingId]. */
    suspend fun summarizeCallRecording(context: ServiceContext, recordingId: String): UseCaseResult<Unit>

    /** Deletes the snippet [snippetId]. */
    suspend fun deleteSnippet(context: ServiceContext, snippetId: String): UseCaseResult<Unit>

    /** Creates or updates the snippet and gives back the stored one. */
    suspend fun saveSnippet(context: ServiceContext, snippet: Snippet): UseCaseResult<Snippet>

    /** Deletes the activity [activityId]. */
    suspend fun deleteActivityById(context: ServiceContext, activityId: ActivityId)

    /** The stored activity [activityId]'s place in its conversation, newest first, counting from 1; 0 for an unknown id. */
    suspend fun getActivityPosition(context: ServiceContext, activityId: String): Int

    /** Removes the call label [labelId] from the call activity [activityId]. */
    suspend fun deleteActivityCallLabel(context: ServiceContext, activityId: String, labelId: String): UseCaseResult<Unit>

    /** Deletes the recordings [recordingIds] of the call activity [callId]. */
    suspend fun deleteCallRecording(context: ServiceContext, callId: String, recordingIds: List<String>): UseCaseResult<Unit>

    /**
     * Loads the participants of [phoneNumbers] (one POST for all of them); [forceRemoteFetching]
     * asks the server even when they are stored.
     */
    suspend fun fetchParticipantsByPhoneNumbers(context: ServiceContext, phoneNumbers: List<String>, forceRemoteFetching: Boolean): UseCaseResult<Unit>

    /** Loads the call labels of [phoneNumberId] changed since the last sync and stores them. */
    suspend fun fetchCallLabels(context: ServiceContext, phoneNumberId: String): UseCaseResult<Unit>

    /** Loads the call labels of [phoneNumberId] deleted since the last sync and removes them locally. */
    suspend fun fetchDeletedCallLabels(context: ServiceContext, phoneNumberId: String): UseCaseResult<Unit>

    /** Stores [reaction] locally (a new one, or one put back after a failed delete). */
    suspend fun saveReaction(context: ServiceContext, reaction: Reaction)

    /** Removes the reaction [reactionId] from local storage only. */
    suspend fun deleteReaction(context: ServiceContext, reactionId: String)

    /** Posts the reaction [reactionId] ([emoji] on [activityId], or on its comment [commentId]) to the server. */
    suspend fun postReaction(context: ServiceContext, reactionId: String, activityId: String, commentId: String?, emoji: String): UseCaseResult<Unit>

    /** The stored thread comment [commentId], or null. */
    fun observeComment(context: ServiceContext, commentId: CommentId): Flow<ActivityComment?>

    /** The stored thread comments of the activity [activityId], oldest first. */
    fun observeComments(context: ServiceContext, activityId: ActivityId): Flow<List<ActivityComment>>

    /** The stored media (the server's files) of the thread comments of the activity [activityId]. */
    fun observeCommentMedia(context: ServiceContext, activityId: ActivityId): Flow<List<ActivityCommentMediaEntity>>

    /** Deletes the thread comment [commentId] on the server, then from the store. */
    suspend fun deleteComment(context: ServiceContext, commentId: CommentId): UseCaseResult<Unit>

    /** Stores the new [status] of the thread comment [commentId]. */
    suspend fun updateCommentStatus(context: ServiceContext, commentId: CommentId, status: com.telmelia.common.ActivityCommentStatus)

    /** Posts the comment [commentId] ([body], with the uploaded [attachments] urls) on the activity [activityId] to the server. */
    suspend fun postComment(context: ServiceContext, commentId: CommentId, activityId: ActivityId, body: String, attachments: List<String>): UseCaseResult<Unit>

    /** Deletes the reaction [reactionId] on the server only. */
    suspend fun deleteReactionRemotely(context: ServiceContext, reactionId: String): UseCaseResult<Unit>

    /**
     * Loads one page of the phone number [conversationId]'s conversations: the last [limit] before
     * [cursor], changed since [lastUpdatedAt], and stores them; [isFirstConversationEverSynced]
     * (true once the inbox has been synced before) also brings the deleted ones, which are removed.
     */
    suspend fun fetchConversationPage(
        serviceContext: ServiceContext,
        conversationId: String,
        limit: Int,
        cursor: String?,
        lastUpdatedAt: Instant?,
        isFirstConversationEverSynced: Boolean,
    ): UseCaseResult<ConversationPage>

    /** [fetchConversationPage] for the team (direct number) [teamConversationId]. */
    suspend fun fetchTeamConversationPage(
        serviceContext: ServiceContext,
        teamConversationId: String,
        limit: Int,
        cursor: String?,
        lastUpdatedAt: Instant?,
        isFirstConversationEverSynced: Boolean,
    ): UseCaseResult<ConversationPage>

    /** Loads the conversation [conversationId] from the server and stores it. */
    suspend fun fetchConversation(context: ServiceContext, conversationId: String): UseCaseResult<Unit>

    /**
     * Loads the conversation of the phone number [phoneNumberId] with exactly [participants] from
     * the server and stores it; nothing is stored when the server has none.
     */
    suspend fun fetchConversation(context: ServiceContext, phoneNumberId: String, participants: List<PhoneNumberValue>): UseCaseResult<Unit>

    /** The stored conversation of [phoneNumberId] with exactly [participants] (in any order), or null. */
    suspend fun findStoredPhoneConversation(context: ServiceContext, phoneNumberId: String, participants: List<PhoneNumberValue>): ConversationEntity?

    /** The stored team conversation of the direct number [directNumberId] with exactly [participants], or null. */
    suspend fun findStoredDirectConversation(context: ServiceContext, directNumberId: String, participants: List<PhoneNumberValue>): ConversationEntity?

    /**
     * The stored conversation [conversationId], or null while it is not stored; a deleted one
     * (deletedAt set) is emitted only with [includeDeleted], else as null.
     */
    fun observeConversation(context: ServiceContext, conversationId: String, includeDeleted: Boolean): Flow<ConversationEntity?>

    /**
     * One page of the inbox of [request]'s phone number: its stored conversations that the
     * number's stored inbox filters select, pinned ones first, then the newest activity first.
     * [context] is the caller's, or null for a new root.
     */
    fun getConversations(request: FilteredConversationsRequest, context: ServiceContext?): Flow<List<ConversationEntity>>

    /**
     * Loads one page of the [conversation]'s activities, the last ones before the activity
     * [sinceStartAtFromLatestId] changed since [date] (null: from the newest, all of them), and
     * stores them with their relations and the conversation as the server answered.
     */
    suspend fun fetchActivities(
        serviceContext: ServiceContext,
        conversation: ConversationEntity,
        sinceStartAtFromLatestId: String?,
        date: Instant?,
    ): UseCaseResult<ActivityPageResult>

    /** One page of the conversation's stored activities, newest first, drafts left out. */
    fun observeActivities(context: ServiceContext, conversationId: String, limit: Int, offset: Int): Flow<List<ActivityEntity>>

    /** The stored reactions to the activity [activityId] itself, not to its comments. */
    fun observeActivityReactions(context: ServiceContext, activityId: String): Flow<List<ReactionEntity>>

    /** The stored call labels of the activity [activityId], again on each change of them. */
    fun observeActivityCallLabels(context: ServiceContext, activityId: String): Flow<List<CallLabelEntity>>

    /**
     * Sends the outgoing [activity] of the conversation [conversationId] from [phoneNumberId]
     * (or a team's [directNumberId]) with [mediaItems] (already uploaded), and stores the
     * conversation and the activity as the server answered them. When the server files the
     * activity under another conversation (a local draft conversation that the server now
     * created), the local one is removed. Gives the conversation the activity went to.
     */
    suspend fun postActivity(
        context: ServiceContext,
        activity: ActivityEntity,
        conversationId: String,
        phoneNumberId: String?,
        directNumberId: String?,
        mediaItems: List<MediaItem2>,
    ): UseCaseResult<ConversationApiEntity>

    /**
     * Stores the message [body] with [mediaItems] (local ones are uploaded when posted) as the pending outgoing
     * activity [activityId] of [conversation], from [fromNumber] by the member [memberId], and then
     * hands [onStored] the activity with the conversation's phone number or team number, which
     * post it. Nothing is sent here.
     */
    suspend fun sendMessage(
        context: ServiceContext,
        body: String,
        conversation: ConversationEntity,
        activityId: String,
        memberId: String,
        fromNumber: String,
        mediaItems: List<MediaItem2>,
        onStored: suspend (activityId: String, phoneNumberId: String?, directNumberId: String?) -> Unit,
    )

    /** The stored activity [activityId], or null. */
    fun observeActivity(context: ServiceContext, activityId: String): Flow<ActivityEntity?>

    /** Stores [activity] locally as given (a status change of an outgoing one); nothing is sent. */
    suspend fun updateActivity(context: ServiceContext, activity: ActivityEntity)

    /** One page of the phone number [phoneNumberId]'s scheduled messages, from [pageToken] (null: the first page). */
    suspend fun fetchScheduledMessages(context: ServiceContext, phoneNumberId: String, pageToken: String?): UseCaseResult<ScheduledMessagesPage>

    /**
     * Schedules [body] with [mediaUrls] (already uploaded) from [phoneNumberId] to [to] in the
     * conversation [conversationId], to be sent at [sendAt] unless [terminalCondition] is met first;
     * [id] is the scheduled message being changed (null: a new one). The scheduled message the
     * server answers is stored.
     */
    suspend fun scheduleMessage(
        context: ServiceContext,
        id: String?,
        conversationId: String,
        phoneNumberId: String,
        to: String,
        body: String,
        mediaUrls: List<String>,
        sendAt: Instant,
        terminalCondition: String,
    ): UseCaseResult<Unit>

    /** The conversation [conversationId]'s stored scheduled messages, the soonest to send first. */
    fun observeScheduledMessages(context: ServiceContext, conversationId: String): Flow<List<ScheduledMessageEntity>>

    /** The stored scheduled message [id], or null; each change emits again. */
    fun observeScheduledMessage(context: ServiceContext, id: String): Flow<ScheduledMessage?>

    /**
     * Sends the scheduled message [id] now: it is posted again with its activity [activityId],
     * from [phoneNumberId] to [to], to be sent at [sendAt]; the server's answer is stored.
     */
    suspend fun sendScheduledMessage(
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
    ): UseCaseResult<Unit>

    /** Replaces the stored scheduled messages of [phoneNumberId] by [messages]. */
    suspend fun saveScheduledMessages(context: ServiceContext, phoneNumberId: String, messages: List<ScheduledMessage>): UseCaseResult<Unit>

    /** Loads the activities [activityIds] in one request and stores them. */
    suspend fun fetchActivitiesBulk(context: ServiceContext, activityIds: List<String>): UseCaseResult<Unit>

    /**
     * Loads one page of the phone number's call activities (calls and voicemails) that match
     * [filters]: the last [count] before the activity [fromActivityId] (null: from the newest), and
     * stores them.
     */
    suspend fun fetchCallActivities(
        serviceContext: ServiceContext,
        phoneNumberId: String,
        filters: CallFilters,
        fromActivityId: String?,
        count: Int,
    ): UseCaseResult<CallActivitiesPageResponse>
}
