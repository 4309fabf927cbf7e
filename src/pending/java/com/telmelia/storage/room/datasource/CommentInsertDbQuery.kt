/*
 * Converts one API comment into a transaction of metadata, media headers and attachment rows, then
 * writes it in two steps: a local metadata insert, then updateComment with all three lists. Each
 * step takes one value from the database state flow.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.ActivityCommentApiEntity
import unnamed.ActivityCommentAttachmentEntity
import unnamed.ActivityCommentLocalMetadata
import unnamed.ActivityCommentTransaction
import unnamed.ServiceContext
import unnamed.toHeaderModel
import unnamed.toMetadataModel

class CommentInsertDbQuery(
    private val request: ActivityCommentApiEntity,
    private val dataSource: CommunicationLocalDataSourceImpl
) {
    suspend operator fun invoke(scope: ServiceContext) {
        val room = dataSource.roomDatabase
        val toMetadataModel =
            with(request) { toMetadataModel() }
        // Each media item is mapped with the comment id, so its header points back to the parent
        // comment.
        val media = request.media.map {
            with(it) {
                toHeaderModel(request.id)
            }
        }
        // Attachment rows take the comment's id as contentId, linking them to this comment.
        val attachments = request.attachments.map {
            ActivityCommentAttachmentEntity(
                id = it.id,
                contentId = request.id,
                contentType = "",
                type = it.type,
                mimeType = null,
                uri = it.uri,
                duration = it.duration,
                size = it.size,
                file = it.file
            )
        }
        val comment = ActivityCommentTransaction(
            commentEntity = toMetadataModel,
            commentMediaEntities = media,
            commentAttachmentEntities = attachments
        )
        // first() suspends until the state flow emits and throws NoSuchElementException if it
        // completes empty.
        val db = room.observeState().first().w()
        // Local metadata is keyed by the comment's id and activity id
        db.insertComment(
            ActivityCommentLocalMetadata(comment.commentEntity.id, comment.commentEntity.activityId)
        )
        // The state is read again rather than reusing db, so this write uses the state current
        // after the insert.
        val db2 = room.observeState().first().x()
        db2.updateComment(
            commentEntities = listOf(comment.commentEntity),
            commentMediaEntitiesList = comment.commentMediaEntities,
            commentAttachmentEntitiesList = comment.commentAttachmentEntities
        )
    }
}
