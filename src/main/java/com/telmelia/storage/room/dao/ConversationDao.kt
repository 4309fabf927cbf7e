package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.ConversationAgentStatus
import unnamed.ConversationEntity
import unnamed.ConversationParticipantStatusEntity

/**
 * The `conversation` table. Room's implementation is [ConversationDao_Impl].
 */
interface ConversationDao {
    /** Stores the conversation, replacing the row with its id. */
    suspend fun insertConversation(conversation: ConversationEntity)

    /** Stores the conversations, replacing the rows with their ids. */
    suspend fun insertConversations(conversations: List<ConversationEntity>)

    /** Rewrites the row with the conversation's id; returns how many rows changed (0 or 1). */
    suspend fun updateConversation(conversation: ConversationEntity): Int

    /** The conversation with this id, or null. */
    fun observeConversation(id: String): Flow<ConversationEntity?>

    /** The phone number's conversations that are not deleted and name their participants (drafts included). */
    suspend fun getConversationsWithParticipants(phoneNumberId: String): List<ConversationEntity>

    /** The same for the team conversations of a direct number. */
    suspend fun getDirectConversationsWithParticipants(directNumberId: String): List<ConversationEntity>

    /**
     * One page of the phone number's conversation list, as the inbox filters of that number select
     * it (active, unread, unresponded, companies, tags): pinned conversations first by position, then
     * newest activity first; [limit] rows after skipping [offset] (limit 50, offset 100 gives rows
     * 101 to 150). Deleted conversations never show. Runs again when any table it reads changes.
     */
    fun observeConversations(phoneNumberId: String, limit: Int, offset: Int): Flow<List<ConversationEntity>>

    /** Gives the conversation a custom name; an unknown id changes nothing. */
    suspend fun updateConversationName(conversationId: String, name: String)

    /** Stores each participant's status in its conversation, replacing the earlier row. */
    suspend fun insertConversationParticipantStatuses(statuses: List<ConversationParticipantStatusEntity>)

    /** The stored participant statuses whose status is one of [statuses] (their stored values). */
    suspend fun getConversationParticipantStatuses(statuses: List<String>): List<ConversationParticipantStatusEntity>

    /** Stores whether the conversation's AI agent is on, replacing the row of the conversation. */
    suspend fun insertConversationAgentStatus(agentStatus: ConversationAgentStatus)

    /** Marks the conversation as no longer a local draft. */
    suspend fun setIsLocalDraftFalse(id: String)

    /**
     * How many conversations of the phone number have unread activities, leaving out snoozed and
     * deleted ones (two conversations with 3 and 5 unread give 2).
     */
    suspend fun getUnreadConversationsCountForPhoneNumber(phoneNumberId: String): Int

    /** The same count for a direct number; snoozed conversations count here. */
    suspend fun getUnreadConversationsCountForDirectNumber(directNumberId: String): Int

    /** Removes the conversation with this id. */
    suspend fun deleteConversationById(id: String)

    /** Removes every conversation. */
    suspend fun deleteAll()

    /**
     * One page of the phone number's messages whose body contains [query], and of the activities of
     * its conversations whose name or (phone conversations) number contains it, newest first; each
     * row is the matched activity's conversation, the activity standing as its last one.
     */
    fun searchPhoneNumberConversations(query: String, phoneNumberId: String, limit: Int, offset: Int): Flow<List<ConversationEntity>>

    /** The same for the team conversations of a direct number, matching the message body only. */
    fun searchTeamConversations(directNumberId: String, query: String, limit: Int, offset: Int): Flow<List<ConversationEntity>>
}
