/*
 * Saves a comment model by building a bundle of its comment entity, part entities and attachment
 * entities. It then writes a key made from the comment's id and message id through commentDao, and
 * after that writes the bundle through activityCommentDao.
 */
package com.telmelia.storage.android.datasource

import bundle.CommentBundle
import entity.CommentAttachmentEntity
import entity.CommentKey
import entity.CommentPartEntity
import mappers.toCommentEntity
import model.CommentModel

internal suspend fun CommunicationLocalDataSourceImpl.insertComment(commentModel: CommentModel) {
    val bundle = CommentBundle(
        comment = commentModel.toCommentEntity(),
        parts = commentModel.parts.map {
            CommentPartEntity(it.id, it.messageId, it.type, it.content, it.metadata)
        },
        attachments = commentModel.attachments.map {
            // Each attachment is tied to its owning comment through commentModel.id, not through
            // any id on the attachment itself.
            CommentAttachmentEntity(
                it.id,
                commentModel.id,
                "",
                it.mediaType,
                null,
                it.url,
                it.size,
                it.duration,
                it.file,
            )
        },
    )

    val key = CommentKey(bundle.comment.id, bundle.comment.messageId)
    commentDao.insertAll(key)
    activityCommentDao.insert(listOf(bundle.comment), bundle.parts, bundle.attachments)
}
