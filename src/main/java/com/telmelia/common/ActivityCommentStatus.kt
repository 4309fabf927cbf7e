package com.telmelia.common

/**
 * Where a thread comment stands: stored as "pending" while it is being posted, "failed" when the
 * post did not go through, "completed" once the server has it (the activity_comment status).
 */
enum class ActivityCommentStatus {
    PENDING,
    FAILED,
    COMPLETED,
}
