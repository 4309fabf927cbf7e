package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.ActivityComment
import unnamed.ActivityCommentAttachmentEntity
import unnamed.ActivityCommentMediaEntity

/**
 * The `activity_comment` table: the comments of activities, with their local creation time in
 * `activity_comment_local_metadata`. Room's implementation is [ActivityCommentsDao_Impl].
 */
interface ActivityCommentsDao {
    /** Stores the comment, replacing the row with its id. */
    suspend fun insert(comment: ActivityComment)

    /** Stores the files attached to comments (`activity_comment_attachment`), replacing rows with their ids. */
    suspend fun insertCommentAttachments(attachments: List<ActivityCommentAttachmentEntity>)

    /** Stores the files the server keeps for comments (`activity_comment_media`), replacing rows with their ids. */
    suspend fun insertCommentMedia(media: List<ActivityCommentMediaEntity>)

    /** Rewrites the row with the comment's id; returns how many rows changed (0 or 1). */
    suspend fun update(comment: ActivityComment): Int

    suspend fun updateCommentStatus(commentId: String, status: String)

    /** The comment with this id, or null. */
    fun observeComment(commentId: String): Flow<ActivityComment?>

    /**
     * The comments of the activity, oldest first, each dated by its local creation time where one
     * is kept and by the server's otherwise.
     */
    fun observeComments(activityId: String): Flow<List<ActivityComment>>

    /** The files the server keeps for the comments of the activity (`activity_comment_media`). */
    fun observeCommentMedia(activityId: String): Flow<List<ActivityCommentMediaEntity>>

    /** Removes the comment with this id. */
    suspend fun deleteComment(commentId: String)

    /**
     * Keeps the time the comment was written on this device, so it sorts there until the server
     * has it; a time already kept stays.
     */
    suspend fun insertCommentLocalMetadata(commentId: String, createdAt: String)

    /** Removes the local creation time kept for the comment. */
    suspend fun deleteCommentLocalMetadata(commentId: String)
}
