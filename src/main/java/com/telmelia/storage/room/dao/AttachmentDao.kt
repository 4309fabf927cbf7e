package com.telmelia.storage.room.dao

/**
 * The `activity_local_attachment` table: files attached to an activity on this device before they
 * are sent. Room's implementation is [AttachmentDao_Impl].
 */
interface AttachmentDao {
    /** Removes every local attachment of this activity. */
    suspend fun deleteActivityLocalAttachmentsByActivityId(activityId: String)
}
