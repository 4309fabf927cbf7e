package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest

import unnamed.ActivityComment
import unnamed.CommentEnrichment
import com.telmelia.storage.room.datasource.DbScope
import unnamed.toActivityEnrichment

/**
 * Stores a comment with new text and enrichment.
 * Returns null when no stored comment has the given id.
 */
internal class UpdateCommentQueryLambda(
    private val dataSource: CommunicationLocalDataSourceImpl,
    private val commentId: String,
    private val text: String,
    private val enrichment: CommentEnrichment?
) : suspend (DbScope) -> Unit? {

    override suspend fun invoke(scope: DbScope): Unit? {
        val provider = dataSource.databaseProvider
        // Only the first emitted value is read. If it is null, or the flow ends without emitting,
        // the method returns null and nothing is written.
        val comment = provider.databaseFlow()
            .transformLatest { database ->
                emitAll(database.activityCommentsDao().observeComment(commentId))
            }
            .firstOrNull() ?: return null
        val database = provider.databaseFlow().first()
        val dao = database.activityCommentsDao()
        // A null enrichment is stored as null, so it clears any enrichment the comment had.
        val updatedEnrichment = enrichment?.toActivityEnrichment()
        // All stored fields are kept; only the text and the enrichment change.
        val updatedComment = ActivityComment(
            comment.id,
            comment.activityId,
            comment.conversationId,
            comment.userId,
            comment.createdAt,
            comment.updatedAt,
            text,
            updatedEnrichment
        )
        dao.update(updatedComment)
        // Unit signals that a stored comment was found and written, unlike null.
        return Unit
    }
}
