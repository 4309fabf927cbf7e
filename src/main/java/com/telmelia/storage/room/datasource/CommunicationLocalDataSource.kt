package com.telmelia.storage.room.datasource

import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import unnamed.ActivityCallStatusEntity
import unnamed.ActivityEntity
import unnamed.CallLabelApiEntity
import unnamed.ConversationActivities
import unnamed.ConversationAgentStatus
import unnamed.ConversationApiEntity
import unnamed.ConversationEntity
import unnamed.ReactionEntity
import unnamed.ScheduledMessageEntity
import unnamed.ScheduledMessageMediaEntity
import unnamed.ScheduledMessageRecipient
import unnamed.ServiceContext
import unnamed.SnippetEntity

/**
 * The local store of conversations, activities, snippets and scheduled messages that the
 * communication repository writes the server's answers to.
 */
interface CommunicationLocalDataSource {
    /** Removes the reaction stored under [reactionKey]. */
    suspend fun deleteReaction(context: ServiceContext, reactionKey: String)

    /** Rewrites the stored row of the conversation with what the server returned. */
    suspend fun updateConversation(context: ServiceContext, conversation: ConversationApiEntity)

    /** Rewrites the stored rows of these conversations; unknown ids change nothing. */
    suspend fun updateConversations(context: ServiceContext, conversations: Array<ConversationApiEntity>)

    /** Stores the conversations as given, replacing the rows with their ids. */
    suspend fun upsertConversations(context: ServiceContext, conversations: List<ConversationEntity>)

    /** Stores the custom name of the conversation. */
    suspend fun updateConversationName(context: ServiceContext, conversationId: String, name: String)

    /** Stores the snippet the server returned, replacing the row with its id. */
    suspend fun insertSnippet(context: ServiceContext, snippet: SnippetEntity)

    /** Removes the snippet [snippetId]. */
    suspend fun deleteSnippet(context: ServiceContext, snippetId: String)

    /**
     * The stored snippets whose name or text contains [query], newest first by [sortOrder]
     * ("last_created" or "last_updated"); emits again on every change.
     */
    fun observeSnippets(context: ServiceContext, query: String, sortOrder: String): Flow<List<SnippetEntity>>

    /** The stored snippet [id], or null; again on each change. */
    fun observeSnippet(context: ServiceContext, id: String): Flow<SnippetEntity?>

    /** Stores whether the conversation's AI agent is on. */
    suspend fun insertConversationAgentStatus(context: ServiceContext, conversationAgentStatus: ConversationAgentStatus)

    /** Removes the scheduled message with its media and recipients. */
    suspend fun deleteScheduledMessage(context: ServiceContext, scheduledMessageId: String)

    /** The stored activity [activityId], or null while there is none. */
    fun observeActivity(context: ServiceContext, activityId: String): Flow<ActivityEntity?>

    /**
     * One page of the phone number's conversations as its inbox filters select them, pinned first
     * then newest activity first: [limit] rows after skipping [offset].
     */
    fun observeConversations(context: ServiceContext, phoneNumberId: String, limit: Int, offset: Int): Flow<List<ConversationEntity>>

    /**
     * One page of the direct number's team conversations with an activity, newest activity first,
     * leaving out [excludedIds]: [limit] rows after skipping [offset].
     */
    fun observeAllTeamConversations(context: ServiceContext, directNumberId: String, offset: Int, limit: Int, excludedIds: List<String>): Flow<List<ConversationEntity>>

    /** Stores the activity, replacing the row with its id. */
    suspend fun updateActivity(context: ServiceContext, activity: ActivityEntity)

    /** When the app last asked for a review; null while it never has. */
    fun observeReviewShownDate(context: ServiceContext): Flow<Instant?>

    /** Stores [date] as when the app last asked for a review. */
    suspend fun setReviewShownDate(context: ServiceContext, date: Instant)

    /** Stores the reaction, replacing the row with its id. */
    suspend fun insertReaction(context: ServiceContext, reaction: ReactionEntity)

    /** Removes the activity [activityId]. */
    suspend fun deleteActivityById(context: ServiceContext, activityId: String)

    /** How many activities of the activity's conversation were created at or after it, itself included; 0 for an unknown id. */
    suspend fun getActivityPosition(context: ServiceContext, activityId: String): Int

    /** Stores the call labels, replacing the rows with their ids. */
    suspend fun upsertCallLabels(context: ServiceContext, labels: List<CallLabelApiEntity>)

    /** Removes the call labels [ids]. */
    suspend fun deleteCallLabels(context: ServiceContext, ids: List<String>)

    /** Stores the conversations, replacing the rows with their ids. */
    suspend fun insertConversations(context: ServiceContext, conversations: List<ConversationApiEntity>)

    /** Removes the conversation [conversationId]. */
    suspend fun deleteConversation(context: ServiceContext, conversationId: String)

    /** Removes the call label [labelId] from the activity [activityId]. */
    suspend fun deleteActivityCallLabel(context: ServiceContext, activityId: String, labelId: String)

    /**
     * Stores a page of a conversation's activities with their relations: the conversation, the
     * activities, their reactions and call details, in one transaction.
     */
    suspend fun insertConversation(context: ServiceContext, conversation: ConversationActivities)

    /** Stores one activity with its reactions and, for a call, its call details, in one transaction. */
    suspend fun insertActivity(
        context: ServiceContext,
        activity: ActivityEntity,
        reactions: List<ReactionEntity>,
        callStatus: ActivityCallStatusEntity?,
    )

    /** The stored conversation [conversationId], or null; each change of its row emits again. */
    fun observeConversation(context: ServiceContext, conversationId: String): Flow<ConversationEntity?>

    /**
     * One page of the conversation's stored activities, newest first, drafts left out: [limit]
     * rows after skipping [offset]; each change emits again.
     */
    fun observeActivities(context: ServiceContext, conversationId: String, limit: Int, offset: Int): Flow<List<ActivityEntity>>

    /** The stored reactions to the activity itself (not to its comments); each change emits again. */
    fun observeActivityReactions(context: ServiceContext, activityId: String): Flow<List<ReactionEntity>>

    /**
     * Replaces the stored scheduled messages of [phoneNumberId] by [messages] with their [media]
     * and [recipients], in one transaction.
     */
    /** Stores the scheduled messages with their media and recipients, replacing rows with the same ids. */
    suspend fun insertScheduledMessages(
        context: ServiceContext,
        messages: List<ScheduledMessageEntity>,
        media: List<ScheduledMessageMediaEntity>,
        recipients: List<ScheduledMessageRecipient>,
    )

    /** The stored scheduled message [id] with its recipients and media, or null; each change emits again. */
    fun observeScheduledMessage(context: ServiceContext, id: String): Flow<Triple<ScheduledMessageEntity, List<ScheduledMessageRecipient>, List<ScheduledMessageMediaEntity>>?>

    /** The conversation's stored scheduled messages, the soonest to send first. */
    fun observeScheduledMessages(context: ServiceContext, conversationId: String): Flow<List<ScheduledMessageEntity>>

    suspend fun replaceScheduledMessages(
        context: ServiceContext,
        phoneNumberId: String,
        messages: List<ScheduledMessageEntity>,
        media: List<ScheduledMessageMediaEntity>,
        recipients: List<ScheduledMessageRecipient>,
    )

    /**
     * How many of the phone number's conversations have unread activities, snoozed and deleted
     * ones left out; emits again whenever the conversation table changes.
     */
    fun observeUnreadConversationsCountForPhoneNumber(context: ServiceContext, phoneNumberId: String): Flow<Int>

    /** The same count for a direct number (the user's team conversations); snoozed ones count. */
    fun observeUnreadConversationsCountForDirectNumber(context: ServiceContext, directNumberId: String): Flow<Int>
}
