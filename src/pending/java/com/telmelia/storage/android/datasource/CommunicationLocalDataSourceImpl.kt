/*
 * Reads one conversation and deletes local comments, reactions, snippets, activities,
 * conversations and scheduled messages through the injected DAOs. Most suspend methods forward to
 * a single DAO, but comment and activity deletion each touch two stores in turn. Snippets are
 * converted to entities before deletion, and conversation rows are mapped to conversations on
 * read.
 */
package com.telmelia.storage.android.datasource

import aw.Snippet
import ls.toConversation
import rk.toSnippetEntity
import yu.ActivityCommentDao
import yu.ActivityDao
import yu.CommentDao
import yu.ConversationDao
import yu.MarkConversationAsReadUseCase
import yu.ReactionDao
import yu.ScheduledMessageDao
import yu.SnippetDao

class CommunicationLocalDataSourceImpl(
    private val markConversationAsReadUseCase: MarkConversationAsReadUseCase,
    private val activityDao: ActivityDao,
    private val conversationDao: ConversationDao,
    private val snippetDao: SnippetDao,
    private val reactionDao: ReactionDao,
    private val commentDao: CommentDao,
    private val activityCommentDao: ActivityCommentDao,
    private val scheduledMessageDao: ScheduledMessageDao,
) {
    /**
     * Yields null when the DAO finds no row; a null id is passed to the DAO unchanged.
     */
    suspend fun getConversation(conversationId: String?) =
        conversationDao.getConversation(conversationId)?.toConversation()

    // Counts the activities of the same conversation created at or after the given activity.
    suspend fun getActivityPosition(activityId: String?): Int? {
        return activityDao.getActivityPosition(activityId)
    }

    suspend fun deleteComment(commentId: String) {
        commentDao.deleteComment(commentId)
        // The comment row goes first, then its activity-comment links under the same id.
        activityCommentDao.deleteActivityCommentByCommentId(commentId)
    }

    suspend fun deleteReaction(reactionId: String) {
        reactionDao.deleteReaction(reactionId)
    }

    suspend fun deleteSnippet(snippet: Snippet) {
        snippetDao.deleteSnippet(snippet.toSnippetEntity())
    }

    suspend fun cleanSnippets(snippetIds: Array<String>) {
        snippetDao.cleanSnippets(snippetIds)
    }

    suspend fun deleteActivityById(activityId: String): Int {
        // Unread counts tied to this id are cleared before the activity row is deleted.
        markConversationAsReadUseCase.deleteAllUnReadCountById(activityId)
        return activityDao.deleteActivityById(activityId)
    }

    suspend fun deleteConversation(conversationId: String): Int {
        return conversationDao.deleteConversation(conversationId)
    }

    suspend fun deleteScheduledMessage(messageId: String): Int {
        return scheduledMessageDao.deleteScheduledMessage(messageId)
    }
}
